package com.fenvotor.android.myuhaul.core.navigation

import android.content.Context
import android.net.Uri

/**
 * Maps tabs to MainActivity deeplinks. Tabs with no screen here are empty.
 */
class BottomBarNavigatorActivityImpl(
    private val context: Context,
    private val finishActivity: () -> Unit,
) : BottomBarNavigator {

    private fun start(deeplink: String) {
        FenvotorActivity.MAIN.startIntent(context, Uri.parse(deeplink))
    }

    /**
     * Launches MainActivity first, then calls finishActivity, so this activity closes only after
     * the new one is requested.
     */
    private fun startAsRoot(deeplink: String) {
        FenvotorActivity.MAIN.startRootIntent(context, finishActivity, Uri.parse(deeplink))
    }

    /**
     * Only Home replaces the current activity; the other tabs stack on top.
     */
    override fun navigateToHomeTab() = startAsRoot(FenvotorCustomDeeplink.HOME)
    override fun navigateToOrderTab() {
        // Order tab does not exist
    }

    override fun navigateToLocationTab() = start(FenvotorCustomDeeplink.LOCATION)
    override fun navigateToToolsTab() = start(FenvotorCustomDeeplink.TOOLS)
    override fun navigateToRoadsideAssistanceTab() {
        // Roadside assistance tab does not exist
    }

    override fun navigateToSupportTab() = start(FenvotorCustomDeeplink.SUPPORT)
    override fun navigateToShoppingCartTab() {
        // Shopping cart tab does not exist
    }
    override fun onOpenLoginModalAtBottomBar() {
        start(FenvotorCustomDeeplink.LOGIN)
    }
}
