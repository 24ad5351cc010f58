package com.raltevo.android.tools_plugin

import com.raltevo.android.tools_plugin.plugin.ExternalMasking

/**
 * Does nothing while glaMonitor is null; delay is passed through unchanged.
 */
fun navigationObserver(navController: Any, delay: Int = 700) {
    ExternalMasking.glaMonitor?.attachNavigation(navController, delay)
}
