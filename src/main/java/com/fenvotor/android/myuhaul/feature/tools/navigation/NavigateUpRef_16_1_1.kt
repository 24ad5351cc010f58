/*
 * Turns a ToolsNavigator into a function that navigates up when called.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

internal class NavigateUpRef_16_1_1(private val receiver: ToolsNavigator) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateUp()
    }
}
