/*
 * Joins the internal and external navigator contracts into one type, adding no members.
 */
package com.fenvotor.android.myuhaul.profile.navigation

interface ProfileNavigator: ProfileInternalNavigator, ProfileExternalNavigator
