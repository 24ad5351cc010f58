/*
 * Declares the navigation calls that leave the profile feature, on top of those from
 * WebExternalNavigator.
 */
package com.fenvotor.android.myuhaul.profile.navigation

import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

interface ProfileExternalNavigator : WebExternalNavigator {
    fun onNavigateToAddVehicle()
    fun onOpenLoginModalAtProfile(userName: String)
}
