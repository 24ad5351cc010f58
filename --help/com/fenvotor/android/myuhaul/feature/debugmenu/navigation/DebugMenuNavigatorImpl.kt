package com.fenvotor.android.myuhaul.feature.debugmenu.navigation

import androidx.navigation.NavController

/**
 * Internal routes go through debugNavController; external ones pass to externalNavigator.
 */
internal class DebugMenuNavigatorImpl(
  private val debugNavController: NavController,
  private val externalNavigator: DebugMenuExternalNavigator,
) : DebugMenuNavigator,
  DebugMenuInternalNavigator by DebugMenuInternalNavigatorImpl(debugNavController),
  DebugMenuExternalNavigator by externalNavigator
