/*
 * No-argument function object; every call asks the held navigator to navigate up.
 */
package com.fenvotor.android.myuhaul.profile.navigation

internal class BuildSignInInfoRoutesNavigateUp3_1_1(
    private val navigator: ProfileNavigator
) : () -> Unit {
    override fun invoke() {
        navigator.onNavigateUp()
    }
}
