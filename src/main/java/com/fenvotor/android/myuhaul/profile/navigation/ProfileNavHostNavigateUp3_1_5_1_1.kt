/*
 * Zero-argument function object forwarding every invocation to the navigator's onNavigateUp.
 */
package com.fenvotor.android.myuhaul.profile.navigation

internal class ProfileNavHostNavigateUp3_1_5_1_1(
    private val navigator: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.onNavigateUp()
    }
}
