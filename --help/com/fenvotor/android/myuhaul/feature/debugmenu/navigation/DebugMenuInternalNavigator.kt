package com.fenvotor.android.myuhaul.feature.debugmenu.navigation

/**
 * Moves between debug menu screens; each implementation sets back-stack behaviour per destination.
 */
interface DebugMenuInternalNavigator {

	fun onNavigateUp()

	fun navigateToDebugMenu()

	fun navigateToDebugWebView(
		title: String,
		url: String
	)

	fun navigateToAdminTool(
		url: String
	)

	fun navigateToOrderCardSvgTester()

	fun navigateToFeatureToggleOverridesScreen()

	fun navigateToDebugMenuLogin()
}
