/*
 * Function object with no arguments that runs the navigator's onNavigateUp each time.
 */
package com.fenvotor.android.myuhaul.profile.navigation

internal class ProfileNavHostNavigateUp3_1_6_1_1(
    private val navigator: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.onNavigateUp()
    }
}
