/*
 * Joins the internal and external self-checkout navigation into one type for callers.
 */
package com.fenvotor.android.myuhaul.feature.selfcheckout.navigation

interface SelfCheckoutNavigator : SelfCheckoutInternalNavigator, SelfCheckoutExternalNavigator
