/*
 * Builds a ProfileNavigator by delegation: internal calls go to one ProfileInternalNavigatorImpl
 * made over the given NavController, external calls to externalNavigator.
 */
package com.fenvotor.android.myuhaul.profile.navigation

import androidx.navigation.NavController

class ProfileNavigatorImpl(
    private val profileNavController: NavController,
    private val externalNavigator: ProfileExternalNavigator
): ProfileNavigator, ProfileInternalNavigator by ProfileInternalNavigatorImpl(profileNavController), ProfileExternalNavigator by externalNavigator
