package com.fenvotor.android.myuhaul.feature.debugmenu.navigation

/**
 * Every call does nothing; only internal navigation is implemented, so external destinations are
 * unavailable here.
 */
class PreviewDebugMenuNavigator : DebugMenuInternalNavigator {
  override fun navigateToDebugMenuLogin() {}

  override fun navigateToDebugMenu() {}

  override fun navigateToFeatureToggleOverridesScreen() {}

  override fun navigateToDebugWebView(title: String, url: String) {}

  override fun navigateToAdminTool(url: String) {}

  override fun navigateToOrderCardSvgTester() {}

  override fun onNavigateUp() {}
}
