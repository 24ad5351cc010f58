@file:JvmName("SendVerificationErrorKt")

package com.fenvotor.android.myuhaul.core.network.customer.error

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.cyvalia.network.error.UhiApiError

fun UhiApiError.toSendVerificationError() : SendVerificationError.ApiError {
    return SendVerificationError.ApiError(this)
}

// An all-zero GUID (quoted) in the response means the verification was not sent
fun String.toSuccessOrSendVerificationError() : Either<SendVerificationError.Unsuccessful, String> {
    // The match is exact and includes the quote characters; any other text, even empty, is
    // returned unchanged as Right.
    return when (this) {
        "\"00000000-0000-0000-0000-000000000000\"" -> SendVerificationError.Unsuccessful.left()
        else -> this.right()
    }
}
