package com.fenvotor.android.myuhaul.core.data.repository.customer

/**
 * Separates a user dismissal from being stopped after too many attempts.
 */
sealed class LoginCancelType {
    data object UserCancelled : LoginCancelType()
    data object TooManyAttempts : LoginCancelType()
}
