/*
 * No-argument function object whose every call runs the navigator's onNavigateUp.
 */
package com.fenvotor.android.myuhaul.profile.navigation

internal class BuildContactRoutesNavigateUp1_4_1_1(
    private val navigator: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.onNavigateUp()
    }
}
