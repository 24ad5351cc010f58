package com.fenvotor.android.myuhaul.feature.debugmenu.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DebugMenuRoutes {
  @Serializable
  data object DebugMenuLogin

  @Serializable
  data class AdminTool(
    val url: String,
  )

  @Serializable
  data object DebugOrders

  @Serializable
  data object DebugMenu

  @Serializable
  data object FeatureToggleOverridesScreen

  @Serializable
  data class DebugWebView(val title: String, val url: String)

  @Serializable
  data object OrderCardSvgTester
}
