package com.fenvotor.android.myuhaul.feature.debugmenu.navigation

import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

/**
 * Declares no members of its own; all behaviour comes from WebExternalNavigator.
 */
interface DebugMenuExternalNavigator : WebExternalNavigator
