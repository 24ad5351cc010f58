package com.fenvotor.android.myuhaul.core.network.authcookie.error

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookieValidation
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookieValidationDTO
import com.fenvotor.android.myuhaul.core.network.authcookie.model.toDomain
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Wraps the API failure unchanged so callers keep its details.
 */
internal fun UhiApiError.toValidateAuthCookieError() = ValidateAuthCookieError.ApiError(this)

/**
 * Returns Left when isValid is false, and only converts valid responses. The Left type is narrowed
 * to InvalidAuthCookie, so ApiError never comes from here.
 */
internal fun AuthCookieValidationDTO.toDomainOrValidateAuthCookieError():
    Either<ValidateAuthCookieError.InvalidAuthCookie, AuthCookieValidation> =
    if (isValid) {
        toDomain().right()
    } else {
        ValidateAuthCookieError.InvalidAuthCookie.left()
    }
