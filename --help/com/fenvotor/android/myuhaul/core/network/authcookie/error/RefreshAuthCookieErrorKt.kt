@file:JvmName("RefreshAuthCookieErrorKt")

package com.fenvotor.android.myuhaul.core.network.authcookie.error

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookie
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookieDTO
import com.fenvotor.android.myuhaul.core.network.authcookie.model.toDomain
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

fun UhiApiError.toRefreshAuthCookieError(): RefreshAuthCookieError.ApiError =
    RefreshAuthCookieError.ApiError(this)

fun AuthCookieDTO.toDomainOrRefreshAuthCookieError(): Either<RefreshAuthCookieError, AuthCookie> =
    when (result) {
        "Valid" -> toDomain().right()
        "InvalidAuthCookie" -> RefreshAuthCookieError.InvalidAuthCookie.left()
        else -> RefreshAuthCookieError.UnknownResult.left()
    }
