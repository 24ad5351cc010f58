/*
 * Zero-argument function object that forwards every call to the navigator's onNavigateUp.
 */
package com.fenvotor.android.myuhaul.profile.navigation

internal class BuildContactRoutesNavigateUp1_2_1_1(
    private val navigator: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.onNavigateUp()
    }
}
