@file:JvmName("FullAuthCookieErrorKt")

package com.fenvotor.android.myuhaul.core.network.authcookie.error

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookie
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookieDTO
import com.fenvotor.android.myuhaul.core.network.authcookie.model.toDomain
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

fun UhiApiError.toFullAuthCookieError(): FullAuthCookieError.ApiError =
    FullAuthCookieError.ApiError(this)

fun AuthCookieDTO.toDomainOrFullAuthCookieError(): Either<FullAuthCookieError, AuthCookie> =
    when (result) {
        "Valid" -> this.toDomain().right()
        "InvalidPassword" -> FullAuthCookieError.InvalidPassword.left()
        "InvalidEmail" -> FullAuthCookieError.InvalidEmail.left()
        else -> FullAuthCookieError.UnknownResult.left()
    }
