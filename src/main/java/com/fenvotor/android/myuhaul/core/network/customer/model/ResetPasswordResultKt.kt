/*
 * Converts a password reset outcome into an Either, so callers handle success and every failure
 * code on one path; JvmName fixes the Java-facing class name.
 */
@file:JvmName("ResetPasswordResultKt")

package com.fenvotor.android.myuhaul.core.network.customer.model

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.customer.error.VerifyPinForCustomerError

fun ResetPasswordResult.toSuccessOrVerifyPinForCustomerError(): Either<VerifyPinForCustomerError.PinError, Unit> {
    return when (this) {
        // Only Success yields Right(Unit); NotSet, UnknownError and all other constants become
        // Left carrying the original result.
        ResetPasswordResult.Success -> Unit.right()
        else -> VerifyPinForCustomerError.PinError(
            result = this
        ).left()
    }
}
