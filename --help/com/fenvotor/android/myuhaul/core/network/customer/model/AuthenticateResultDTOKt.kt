@file:JvmName("AuthenticateResultDTOKt")

package com.fenvotor.android.myuhaul.core.network.customer.model

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.customer.error.LoginError

/**
 * Any id outside 1 to 6 becomes UnknownAuthenticationError instead of throwing.
 */
fun AuthenticateResultDTO.toDomainOrLoginError(): Either<LoginError, AuthenticatedUser> {
    return when (authenticationResultId) {
        // Id 1 means success, so customer must be non-null here or this throws.
        1 -> this.customer!!.toDomain().right()
        2 -> LoginError.InvalidEmail.left()
        3 -> LoginError.InvalidPassword.left()
        4 -> LoginError.AccountNotVerified.left()
        5 -> LoginError.PasswordNotSet.left()
        6 -> LoginError.AccountLocked.left()
        else -> LoginError.UnknownAuthenticationError.left()
    }
}
