/*
 * Maps a verification outcome to an Either for callers that only need success or a PinError
 * holding the exact result.
 */
@file:JvmName("VerificationResultKt")

package com.fenvotor.android.myuhaul.core.network.customer.model

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.customer.error.VerifyWithPinError

fun VerificationResult.toSuccessOrVerifyWithPinError(): Either<VerifyWithPinError.PinError, Unit> {
    return when (this) {
        // Only Verified is Right; AlreadyVerified, NotSet and the rest fall to the else branch and
        // become Left.
        VerificationResult.Verified -> Unit.right()

        else -> VerifyWithPinError.PinError(
            result = this
        ).left()
    }
}
