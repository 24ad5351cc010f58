/*
 * Function object whose invoke delegates straight to the receiver's onNavigateUp.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

internal class NavigateUpRef_13_1_1(private val receiver: ToolsNavigator) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateUp()
    }
}
