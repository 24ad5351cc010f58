package com.fenvotor.android.myuhaul.feature.support.navigation

/**
 * The navigation operations that
 * can be performed from within the Support feature module.
 */
interface SupportNavigator :
    SupportInternalNavigator,
    SupportExternalNavigator
