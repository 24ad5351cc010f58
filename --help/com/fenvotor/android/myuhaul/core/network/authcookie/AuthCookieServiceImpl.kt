package com.fenvotor.android.myuhaul.core.network.authcookie

import arrow.core.Either
import arrow.core.flatMap
import com.fenvotor.android.myuhaul.core.network.configureHttpClient
import com.fenvotor.android.myuhaul.core.network.authcookie.error.FullAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.toDomainOrFullAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.toFullAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.PartialAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.toDomainOrPartialAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.toPartialAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.RefreshAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.toDomainOrRefreshAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.toRefreshAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.ValidateAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.toDomainOrValidateAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.toValidateAuthCookieError
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookie
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookieDTO
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookieValidation
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookieValidationDTO
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.error.withApiError
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The engine defaults to CIO, but any HttpClientEngine can be passed in, such as a mock engine.
 */
class AuthCookieServiceImpl(
    private val authCookieServer: String,
    private val engine: HttpClientEngine = CIO.create(),
) : AuthCookieService {

    /**
     * Built lazily, so the engine is only configured on the first call. Every request inherits
     * authCookieServer as its base URL and a JSON content type, so the calls below pass only a
     * relative path and a body.
     */
    private val client by lazy {
        engine.configureHttpClient().config {
            defaultRequest {
                url(authCookieServer)
                contentType(ContentType.Application.Json)
            }
        }
    }

    override suspend fun createFullAuthCookie(
        username: String,
        password: String,
    ): Either<FullAuthCookieError, AuthCookie> {
        // Two failure stages share one error type. mapLeft turns transport or API failures into
        // FullAuthCookieError, and flatMap then rejects a received DTO that can't become a domain
        // AuthCookie. mapLeft must run first so both stages have the same left type.
        return withApiError {
            client.post("CreateFullAuthCookie") {
                setBody(
                    buildJsonObject {
                        put("username", username)
                        put("password", password)
                    }
                )
            }.body<AuthCookieDTO>()
        }.mapLeft(UhiApiError::toFullAuthCookieError)
            .flatMap { it.toDomainOrFullAuthCookieError() }
    }

    override suspend fun createPartialAuthCookie(
        customerGuid: String,
    ): Either<PartialAuthCookieError, AuthCookie> {
        return withApiError {
            client.post("CreatePartialAuthCookie") {
                setBody(
                    buildJsonObject {
                        put("customerGuid", customerGuid)
                    }
                )
            }.body<AuthCookieDTO>()
        }.mapLeft(UhiApiError::toPartialAuthCookieError)
            .flatMap { it.toDomainOrPartialAuthCookieError() }
    }

    override suspend fun refreshAuthCookie(
        cookie: String?,
    ): Either<RefreshAuthCookieError, AuthCookie> {
        return withApiError {
            client.post("RefreshAuthCookie") {
                setBody(
                    buildJsonObject {
                        // The server field is "authCookie" even though the parameter is named
                        // cookie.
                        put("authCookie", cookie)
                    }
                )
            }.body<AuthCookieDTO>()
        }.mapLeft(UhiApiError::toRefreshAuthCookieError)
            .flatMap { it.toDomainOrRefreshAuthCookieError() }
    }

    override suspend fun validateAuthCookie(
        cookie: String,
    ): Either<ValidateAuthCookieError, AuthCookieValidation> {
        // Same two-stage mapping as the calls above, but the DTO here is a validation result
        // rather than a new cookie.
        return withApiError {
            client.post("ValidateAuthCookie") {
                setBody(
                    buildJsonObject {
                        put("authCookie", cookie)
                    }
                )
            }.body<AuthCookieValidationDTO>()
        }.mapLeft(UhiApiError::toValidateAuthCookieError)
            .flatMap { it.toDomainOrValidateAuthCookieError() }
    }
}
