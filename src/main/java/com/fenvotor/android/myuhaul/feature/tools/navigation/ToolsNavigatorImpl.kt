package com.fenvotor.android.myuhaul.feature.tools.navigation

import androidx.navigation.NavController

/**
 * The tools host's navigator: moves inside the tools graph on [toolsNavController] and hands
 * every outward move to [externalNavigator] unchanged.
 */
class ToolsNavigatorImpl(
    toolsNavController: NavController,
    externalNavigator: ToolsExternalNavigator,
) : ToolsNavigator,
    ToolsInternalNavigator by ToolsInternalNavigatorImpl(toolsNavController),
    ToolsExternalNavigator by externalNavigator
