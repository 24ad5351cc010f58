/*
 * Callable with no arguments passing every call on to the navigator's onNavigateUp.
 */
package com.fenvotor.android.myuhaul.profile.navigation

internal class ProfileNavHostNavigateUp3_1_7_2_1_1(
    private val navigator: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.onNavigateUp()
    }
}
