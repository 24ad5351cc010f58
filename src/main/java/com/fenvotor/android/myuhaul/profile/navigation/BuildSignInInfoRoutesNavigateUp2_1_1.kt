/*
 * Zero-argument callable that forwards each invocation straight to the navigator's onNavigateUp.
 */
package com.fenvotor.android.myuhaul.profile.navigation

internal class BuildSignInInfoRoutesNavigateUp2_1_1(
    private val navigator: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.onNavigateUp()
    }
}
