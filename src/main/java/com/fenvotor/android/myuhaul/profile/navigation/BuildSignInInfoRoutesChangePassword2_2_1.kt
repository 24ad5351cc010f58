/*
 * Function object that takes a ResetPasswordRoutes value and hands it, unchanged, to the
 * navigator's navigateToChangePassword on each call.
 */
package com.fenvotor.android.myuhaul.profile.navigation

import com.fenvotor.android.myuhaul.feature.resetpassword.navigation.ResetPasswordRoutes

internal class BuildSignInInfoRoutesChangePassword2_2_1(
    private val navigator: ProfileNavigator
) : (ResetPasswordRoutes) -> Unit {
    override fun invoke(route: ResetPasswordRoutes) {
        navigator.navigateToChangePassword(route)
    }
}
