package com.fenvotor.android.myuhaul.core.navigation

import android.content.Intent

interface ExternalNavigator {

    /**
     * The block can set extras and flags on the intent before the activity starts.
     */
    fun navigateToWeb(block: (Intent) -> Unit = {})

    fun navigateToWebAsRoot(block: Intent.() -> Unit = {})

    fun navigateToSmartLabel()

    fun navigateToLocationWeb(block: (Intent) -> Unit = {})
}
