/*
 * Holds a ToolsNavigator and, when invoked, asks it to navigate up.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

internal class NavigateUpRef_12_2_1_1(private val receiver: ToolsNavigator) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateUp()
    }
}
