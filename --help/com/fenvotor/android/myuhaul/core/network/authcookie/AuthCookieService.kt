package com.fenvotor.android.myuhaul.core.network.authcookie

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.authcookie.error.FullAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.PartialAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.RefreshAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.ValidateAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookie
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookieValidation

interface AuthCookieService {

    /**
     * Retrieves a partial authentication cookie for the given customer.
     *
     * @param customerGuid the unique guid of the customer for which a partial auth
     *  cookie should be retrieved
     * @return Either.Right containing the partial authentication cookie on success,
     *  or Either.Left containing a [PartialAuthCookieError] describing any failure
     */
    suspend fun createPartialAuthCookie(
        customerGuid: String
    ): Either<PartialAuthCookieError, AuthCookie>

    /**
     * Retrieves a full authentication cookie for the given customer.
     *
     * @param username the user name of the customer for which a auth cookie
     *  should be retrieved
     * @param password the password of the customer for which a auth cookie
     *  should be retrieved
     * @return Either.Right containing the auth cookie on success,
     *  or Either.Left containing a [FullAuthCookieError] describing any failure
     */
    suspend fun createFullAuthCookie(
        username: String,
        password: String
    ): Either<FullAuthCookieError, AuthCookie>

    /**
     * Validates the given authentication cookie.
     *
     * @param cookie the authentication cookie to validate
     * @return Either.Right containing an [AuthCookieValidation] on success,
     *  or Either.Left containing a [ValidateAuthCookieError] describing any failure
     */
    suspend fun validateAuthCookie(
        cookie: String
    ): Either<ValidateAuthCookieError, AuthCookieValidation>

    suspend fun refreshAuthCookie(
        cookie: String?
    ) : Either<RefreshAuthCookieError, AuthCookie>
}
