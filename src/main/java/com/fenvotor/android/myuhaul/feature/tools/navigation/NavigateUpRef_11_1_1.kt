/*
 * Wraps a ToolsNavigator as a no-argument function; each call forwards to its onNavigateUp.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

internal class NavigateUpRef_11_1_1(private val receiver: ToolsNavigator) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateUp()
    }
}
