package com.fenvotor.android.myuhaul.feature.debugmenu.navigation

import r3.v_2

/**
 * Internal routes go through debugNavController; external ones pass to externalNavigator.
 */
internal class DebugMenuNavigatorImpl(
  private val debugNavController: v_2,
  private val externalNavigator: DebugMenuExternalNavigator,
) : DebugMenuNavigator,
  DebugMenuInternalNavigator by DebugMenuInternalNavigatorImpl(debugNavController),
  DebugMenuExternalNavigator by externalNavigator
