/*
 * A () -> Unit wrapper that calls the receiver's onNavigateUp each time.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

internal class NavigateUpRef_15_1_1(private val receiver: ToolsNavigator) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateUp()
    }
}
