/*
 * Combines debug-menu and web navigation with two more targets, login and adding a vehicle, which
 * ToolsNavHost calls directly.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

import com.fenvotor.android.myuhaul.feature.debugmenu.navigation.DebugMenuExternalNavigator
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

interface ToolsExternalNavigator : DebugMenuExternalNavigator, WebExternalNavigator {
    fun onNavigateToLogin()

    fun onNavigateToAddVehicle()
}
