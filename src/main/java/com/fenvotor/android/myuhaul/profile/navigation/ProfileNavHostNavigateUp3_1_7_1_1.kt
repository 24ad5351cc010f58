/*
 * No-argument function object; each invocation runs the navigator's onNavigateUp.
 */
package com.fenvotor.android.myuhaul.profile.navigation

internal class ProfileNavHostNavigateUp3_1_7_1_1(
    private val navigator: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.onNavigateUp()
    }
}
