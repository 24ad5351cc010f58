/*
 * Exposes a ToolsNavigator's onNavigateUp as a plain () -> Unit value.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

internal class NavigateUpRef_13_2_1_1(private val receiver: ToolsNavigator) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateUp()
    }
}
