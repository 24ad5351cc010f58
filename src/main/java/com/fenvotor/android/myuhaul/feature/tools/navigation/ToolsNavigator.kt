/*
 * Joins the internal and external navigator interfaces into one type.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

interface ToolsNavigator : ToolsInternalNavigator, ToolsExternalNavigator
