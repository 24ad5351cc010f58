/*
 * Finds the first policy after currentStep, in collection order, whose isEligible passes and
 * returns its route, or null when none remains.
 */
@file:JvmName("CompleteProfilePolicyKt")

package com.fenvotor.android.myuhaul.feature.completeprofile.navigation

fun Collection<CompleteProfilePolicy>.getNextNavigationRoute(
    currentStep: CompleteProfileStep,
    param: CompleteProfileParam,
): CompleteProfileRoutes? =
    filter { it.stepOrder > currentStep }
        .firstOrNull { it.isEligible(param) }
        ?.getNavigationRoute(param)
