/*
 * Adapts a ToolsNavigator into a () -> Unit that triggers its onNavigateUp.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

internal class NavigateUpRef_12_1_1(private val receiver: ToolsNavigator) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateUp()
    }
}
