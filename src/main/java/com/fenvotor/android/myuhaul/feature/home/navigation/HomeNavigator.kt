package com.fenvotor.android.myuhaul.feature.home.navigation

/**
 * Combines navigation to destinations outside the HomeNavHost ([HomeExternalNavigator]) with
 * navigation to destinations inside it ([HomeInternalNavigator]).
 */
interface HomeNavigator : HomeExternalNavigator, HomeInternalNavigator
