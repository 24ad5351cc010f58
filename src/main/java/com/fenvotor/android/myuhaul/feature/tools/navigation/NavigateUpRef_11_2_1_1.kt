/*
 * A callable wrapper; invoking it calls onNavigateUp on the held ToolsNavigator.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

internal class NavigateUpRef_11_2_1_1(private val receiver: ToolsNavigator) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateUp()
    }
}
