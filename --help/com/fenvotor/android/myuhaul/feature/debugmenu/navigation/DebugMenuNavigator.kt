package com.fenvotor.android.myuhaul.feature.debugmenu.navigation

/**
 * One object serves both moves within the debug menu and calls that leave it.
 */
interface DebugMenuNavigator : DebugMenuInternalNavigator, DebugMenuExternalNavigator
