package com.fenvotor.android.myuhaul.profile.navigation

import r3.v_2

/**
 * Internal calls go to a ProfileInternalNavigatorImpl built over profileNavController, and
 * external calls go straight to externalNavigator.
 */
class ProfileNavigatorImpl(
    private val profileNavController: v_2,
    private val externalNavigator: ProfileExternalNavigator
): ProfileNavigator, ProfileInternalNavigator by ProfileInternalNavigatorImpl(profileNavController), ProfileExternalNavigator by externalNavigator
