/*
 * Sends every home destination to MainActivity as an ACTION_VIEW Intent whose data is a parsed
 * deep link string; home and login finish the current activity, while the other destinations open
 * on top of it.
 */
package com.fenvotor.android.myuhaul.core.navigation

import android.content.Context
import android.net.Uri

class HomeNavigatorActivityImpl(
    private val context: Context,
    private val finishActivity: () -> Unit
) : HomeNavigator {

    override fun navigateToHome() = startAsRoot(FenvotorCustomDeeplink.HOME)

    override fun navigateToLocation() = start(FenvotorCustomDeeplink.LOCATION)

    override fun navigateToTools() = start(FenvotorCustomDeeplink.TOOLS)

    override fun navigateToSupport() = start(FenvotorCustomDeeplink.SUPPORT)

    override fun navigateToProfile() = start(FenvotorCustomDeeplink.PROFILE)

    override fun navigateToSelfCheckout() = start(FenvotorCustomDeeplink.SELF_CHECKOUT)

    override fun navigateToLogin() = startAsRoot(FenvotorCustomDeeplink.LOGIN)

    /**
     * Delegates to startRootIntent, which starts MainActivity before invoking finishActivity, so
     * the calling screen is dropped only after the launch.
     */
    private fun startAsRoot(deeplink: String) {
        FenvotorActivity.MAIN.startRootIntent(context, finishActivity, Uri.parse(deeplink))
    }

    private fun start(deeplink: String) {
        FenvotorActivity.MAIN.startIntent(context, Uri.parse(deeplink))
    }
}
