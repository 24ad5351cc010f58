package com.fenvotor.android.myuhaul.core.network.login

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.configureHttpClient
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.error.withApiError
import com.fenvotor.android.myuhaul.core.network.login.model.FindCustomerByEmailDTO
import com.fenvotor.android.myuhaul.core.network.login.model.FindCustomerByPhoneDTO
import com.fenvotor.android.myuhaul.core.network.login.model.GeneralResponse
import com.fenvotor.android.myuhaul.core.network.login.model.ResetPasswordResponse
import com.fenvotor.android.myuhaul.core.network.login.model.ResetPasswordWithPinRequest
import com.fenvotor.android.myuhaul.core.network.login.model.SendCodeRequest
import com.fenvotor.android.myuhaul.core.network.login.model.VerifySignInResponse
import com.fenvotor.android.myuhaul.core.network.login.model.VerifySignInWithPinRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.UUID

/**
 * Implements LoginService over Ktor; every call returns an Either with UhiApiError on the left
 * instead of handing back the response directly.
 */
class LoginServiceImpl(
    private val apiKey: String,
    private val loginServer: String,
    engine: HttpClientEngine = CIO.create()
) : LoginService {
    // Every request goes to the login server as JSON and carries the API key header
    private val client: HttpClient by lazy {
        // Built lazily, so the engine is only configured into a client when the first request is
        // made.
        engine.configureHttpClient().config {
            defaultRequest {
                // The request paths below are relative and are resolved against loginServer.
                url(loginServer)
                contentType(ContentType.Application.Json)
                headers {
                    append("X-Uhi-ApiKey", apiKey)
                }
            }
        }
    }

    override suspend fun findCustomerByEmail(email: String): Either<UhiApiError, FindCustomerByEmailDTO> =
        withApiError {
            // Email and phone lookups share the FindCustomer/ endpoint; only the query parameter
            // name differs.
            client.get("FindCustomer/") {
                parameter("emailAddress", email)
            }.body()
        }

    override suspend fun findCustomerByPhone(phone: String): Either<UhiApiError, FindCustomerByPhoneDTO> =
        withApiError {
            client.get("FindCustomer/") {
                parameter("phoneNumber", phone)
            }.body()
        }

    override suspend fun verifySignInCode(
        customerGuid: UUID,
        username: String,
        pin: Int
    ): Either<UhiApiError, VerifySignInResponse> = withApiError {
        // The response type is inferred from the declared return type, so changing it changes how
        // the body is decoded.
        client.post("VerifySignInCode") {
            setBody(
                VerifySignInWithPinRequest(customerGuid, username, pin)
            )
        }.body()
    }

    override suspend fun resetPasswordResetCode(
        customerGuid: UUID,
        password: String,
        pin: Int
    ): Either<UhiApiError, ResetPasswordResponse> = withApiError {
        client.post("ResetPasswordWithCode") {
            setBody(
                ResetPasswordWithPinRequest(customerGuid, password, pin)
            )
        }.body()
    }

    override suspend fun sendSignInCode(
        customerGuid: UUID,
        username: String
    ): Either<UhiApiError, Boolean> = withApiError {
        // Only the success flag of GeneralResponse reaches the caller; any other fields are
        // discarded.
        client.post(
            "SendSignInCode"
        ) {
            setBody(SendCodeRequest(customerGuid, username))
        }.body<GeneralResponse>().success
    }

    override suspend fun sendPasswordResetCode(
        customerGuid: UUID,
        username: String
    ): Either<UhiApiError, Boolean> = withApiError {
        // Same request body as sendSignInCode; only the endpoint differs.
        client.post(
            "SendPasswordResetCode"
        ) {
            setBody(SendCodeRequest(customerGuid, username))
        }.body<GeneralResponse>().success
    }
}
