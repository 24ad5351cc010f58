package com.fenvotor.android.myuhaul.core.navigation

import android.content.Context
import android.content.Intent

/**
 * Activities are started by class name. Only the root variant calls finishActivity.
 */
class ExternalNavigatorImpl(
    private val context: Context,
    private val finishActivity: () -> Unit
) : ExternalNavigator {

    override fun navigateToWeb(block: (Intent) -> Unit) {
        FenvotorActivity.WEB.startIntent(context = context, block = block)
    }

    /**
     * The calling activity is finished only after the web screen has been started.
     */
    override fun navigateToWebAsRoot(block: Intent.() -> Unit) {
        FenvotorActivity.WEB.startRootIntent(
            context = context,
            finishActivity = finishActivity,
            block = block,
        )
    }

    override fun navigateToSmartLabel() {
        FenvotorActivity.SMART_LABEL.startIntent(context = context)
    }

    override fun navigateToLocationWeb(block: (Intent) -> Unit) {
        FenvotorActivity.LOCATION_WEB.startIntent(context = context, block = block)
    }
}
