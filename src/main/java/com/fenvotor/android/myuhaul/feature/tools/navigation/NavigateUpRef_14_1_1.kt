/*
 * Invoking this callable forwards to onNavigateUp on the wrapped ToolsNavigator.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

internal class NavigateUpRef_14_1_1(private val receiver: ToolsNavigator) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateUp()
    }
}
