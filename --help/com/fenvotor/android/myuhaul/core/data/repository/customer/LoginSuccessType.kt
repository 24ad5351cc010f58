package com.fenvotor.android.myuhaul.core.data.repository.customer

/**
 * Records which sign-in method completed, carried inside LoginResult.Success.
 */
sealed class LoginSuccessType {
    data object Password : LoginSuccessType()
    data object OneTimePasscode : LoginSuccessType()
}
