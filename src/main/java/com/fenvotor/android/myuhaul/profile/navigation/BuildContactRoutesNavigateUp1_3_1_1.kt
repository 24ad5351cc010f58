/*
 * Callable with no arguments; each invocation asks the held navigator to go up.
 */
package com.fenvotor.android.myuhaul.profile.navigation

internal class BuildContactRoutesNavigateUp1_3_1_1(
    private val navigator: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.onNavigateUp()
    }
}
