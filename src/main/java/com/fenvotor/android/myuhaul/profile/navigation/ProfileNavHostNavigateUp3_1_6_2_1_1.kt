/*
 * Zero-argument callable that forwards every call to the held navigator's onNavigateUp.
 */
package com.fenvotor.android.myuhaul.profile.navigation

internal class ProfileNavHostNavigateUp3_1_6_2_1_1(
    private val navigator: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.onNavigateUp()
    }
}
