@file:JvmName("PartialAuthCookieErrorKt")

package com.fenvotor.android.myuhaul.core.network.authcookie.error

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookie
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookieDTO
import com.fenvotor.android.myuhaul.core.network.authcookie.model.toDomain
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

fun UhiApiError.toPartialAuthCookieError(): PartialAuthCookieError.ApiError =
    PartialAuthCookieError.ApiError(this)

fun AuthCookieDTO.toDomainOrPartialAuthCookieError(): Either<PartialAuthCookieError, AuthCookie> =
    when (result) {
        "Valid" -> this.toDomain().right()
        "InvalidCustomerGuid" -> PartialAuthCookieError.InvalidCustomerGuid.left()
        else -> PartialAuthCookieError.UnknownResult.left()
    }
