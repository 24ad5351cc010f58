package com.fenvotor.android.myuhaul.feature.debugmenu.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Every call acts only on the back stack of the injected debug NavController.
 */
class DebugMenuInternalNavigatorImpl(
	private val debugNavController: NavController
) : DebugMenuInternalNavigator {

	override fun onNavigateUp() {
		debugNavController.navigateUp()
	}

	override fun navigateToDebugMenu() {
		debugNavController.navigate(DebugMenuRoutes.DebugMenu) { navigateToDebugMenuLambda(this) }
	}

	override fun navigateToDebugMenuLogin() {
		debugNavController.navigate(DebugMenuRoutes.DebugMenuLogin) { navigateToDebugMenuLoginLambda(this) }
	}

	override fun navigateToDebugWebView(
		title: String,
		url: String
	) {
		debugNavController.navigate(DebugMenuRoutes.DebugWebView(title, url)) { navigateToDebugWebViewLambda(this) }
	}

	override fun navigateToAdminTool(url: String) {
		debugNavController.navigate(DebugMenuRoutes.AdminTool(url)) { navigateToAdminToolLambda(this) }
	}

	override fun navigateToOrderCardSvgTester() {
		debugNavController.navigate(DebugMenuRoutes.OrderCardSvgTester) { navigateToOrderCardSvgTesterLambda(this) }
	}

	/**
	 * Passes no options, so a repeat call pushes another copy.
	 */
	override fun navigateToFeatureToggleOverridesScreen() {
		debugNavController.navigate(DebugMenuRoutes.FeatureToggleOverridesScreen)
	}

	companion object {
		/**
		 * inclusive also removes the matched DebugMenu entry, not just entries above it.
		 */
		private fun popUpToDebugMenuLambda(popUpTo: PopUpToBuilder) {
			popUpTo.inclusive = true
		}

		/**
		 * Removes DebugMenu and everything above it, then pushes a new DebugMenu, leaving one
		 * copy.
		 */
		private fun navigateToDebugMenuLambda(navigate: NavOptionsBuilder) {
			navigate.run {
				popUpTo(
					route = DebugMenuRoutes.DebugMenu,
					popUpToBuilder = { popUpToDebugMenuLambda(this) }
				)
				launchSingleTop = true
			}
		}

		/**
		 * If this destination is already on top, launchSingleTop reuses it rather than stacking a
		 * copy.
		 */
		private fun navigateToDebugMenuLoginLambda(navigate: NavOptionsBuilder) {
			navigate.run {
				launchSingleTop = true
			}
		}

		private fun navigateToDebugWebViewLambda(navigate: NavOptionsBuilder) {
			navigate.run {
				launchSingleTop = true
			}
		}

		private fun navigateToAdminToolLambda(navigate: NavOptionsBuilder) {
			navigate.run {
				launchSingleTop = true
			}
		}

		private fun navigateToOrderCardSvgTesterLambda(navigate: NavOptionsBuilder) {
			navigate.run {
				launchSingleTop = true
			}
		}
	}
}
