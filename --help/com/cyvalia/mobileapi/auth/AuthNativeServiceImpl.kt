package com.cyvalia.mobileapi.auth

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError

import com.cyvalia.mobileapi.auth.AuthNativeServiceInterface.LoginState
import com.cyvalia.mobileapi.auth.model.CreateCustomerRequestBody
import com.cyvalia.mobileapi.auth.model.NativeAuthenticationCookieDTO
import com.cyvalia.mobileapi.auth.request.AuthenticateRequestBody
import com.cyvalia.mobileapi.auth.request.ResetPasswordWithCodeRequestBody
import com.cyvalia.mobileapi.auth.request.SendCodeRequestBody
import com.cyvalia.mobileapi.auth.request.VerifySignInCodeRequestBody
import com.cyvalia.mobileapi.auth.response.AuthenticateResponseBody
import com.cyvalia.mobileapi.auth.response.FindCustomerResponseBody
import com.cyvalia.mobileapi.auth.response.ResetPasswordResponseBody
import com.cyvalia.mobileapi.auth.response.VerifySignInCodeResponseBody
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore
import com.cyvalia.network.error.withApiError

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import java.net.SocketTimeoutException

import kotlin.math.pow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AuthNativeServiceImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
    private val tokenDataStore: DeviceTokenDataStore
) : AuthNativeServiceInterface {
    /**
     * Stays Init until an authentication result or cached login replaces it.
     */
    private val _loginStateFlow: MutableStateFlow<LoginState> = MutableStateFlow(LoginState.Init)

    override val loginStateFlow: StateFlow<LoginState> = _loginStateFlow.asStateFlow()

    /**
     * Built on first use from a copy of the injected client's settings plus the retry, timeout and
     * default settings below. The injected client itself is left unchanged.
     */
    private val client: HttpClient by lazy { createHttpClient() }


    /**
     * Read through .value on each request, so every call sends the token current at that moment.
     */
    private val recognizedDeviceToken: StateFlow<String> = tokenDataStore.recognizedDeviceToken

    private companion object {
        const val MAX_RETRIES = 3
        const val EXPONENTIAL_BACKOFF_FACTOR = 2.0f

    }

    private fun createHttpClient(): HttpClient {
        return httpClient.config {
            install(HttpRequestRetry) {
                retryOnServerErrors(maxRetries = MAX_RETRIES)

                // maxRetries here is the config property that retryOnServerErrors above has just
                // set to MAX_RETRIES, so that call must stay first.
                retryOnExceptionIf(maxRetries) { _, exception ->
                    exception is HttpRequestTimeoutException ||
                            exception is ConnectTimeoutException ||
                            exception is SocketTimeoutException
                }
                // exponential backoff
                delayMillis { retry ->
                    (EXPONENTIAL_BACKOFF_FACTOR.pow(retry).toLong() * 1000)
                }
            }

            install(HttpTimeout)

            defaultRequest {
                // The trailing slash makes relative paths such as "CustomerAuth/Authenticate"
                // append to this segment instead of replacing it.
                url(config.baseUrl + "CustomerService/")
                contentType(ContentType.Application.Json)
                headers {
                    append("Ocp-Apim-Subscription-Key", config.apiKey)
                    append("Time-Zone", config.timeZone)
                    append("Audit-DataAccess-Request-SessionId", config.sessionId)
                    append("Audit-DataAccess-Request-AppPlatform", config.appPlatform)
                    append("Audit-DataAccess-Request-AppId", config.appId)
                    append("Audit-DataAccess-Request-AppVersion", config.appVersion)
                }
            }
        }
    }

    /**
     * A failed result or a null cookie both give NotLoggedIn. On success the token is stored
     * before LoggedIn is emitted, so if storing throws, the state stays unchanged.
     */
    private suspend fun updateLoginState(
        isSuccess: Boolean,
        nativeAuthenticationCookie: NativeAuthenticationCookieDTO?
    ) {
        if (!isSuccess || nativeAuthenticationCookie == null) {
            _loginStateFlow.update { LoginState.NotLoggedIn }
        } else {
            tokenDataStore.storeRecognizedDeviceToken(nativeAuthenticationCookie)
            _loginStateFlow.update { LoginState.LoggedIn(nativeAuthenticationCookie) }
        }
    }

    override suspend fun authenticate(
        username: String, password: String
    ): ApiResult<AuthenticateResponseBody, UhiApiError> = withApiError {
        client.post("CustomerAuth/Authenticate") {
            setBody(
                AuthenticateRequestBody(
                    username, password, recognizedDeviceToken.value
                )
            )
        }.body<AuthenticateResponseBody>().also {
            updateLoginState(it.success, it.authenticationCookie)
        }
    }


    override suspend fun createCustomer(
        firstName: String,
        lastName: String,
        emailAddress: String,
        phoneNumber: String
    ): ApiResult<CustomerDTO, UhiApiError> = withApiError {
        client.post("Customer/") {
            setBody(
                CreateCustomerRequestBody(
                    firstName, lastName, emailAddress, phoneNumber
                )
            )
        }.body<CustomerDTO>()
    }


    override suspend fun findCustomer(username: String): ApiResult<FindCustomerResponseBody, UhiApiError> =
        withApiError {
            // A null recognizedDeviceToken is left out of the query rather than sent as text.
            val requestBody: HttpRequestBuilder.() -> Unit = {
                parameter("username", username)
                parameter("recognizedDeviceToken", recognizedDeviceToken.value)
            }
            client.get("CustomerAuth/FindCustomer", requestBody).body<FindCustomerResponseBody>()
        }

    override suspend fun findCustomerByGUID(customerGUID: String): ApiResult<FindCustomerResponseBody, UhiApiError> =
        withApiError {
            val requestBody: HttpRequestBuilder.() -> Unit = {
                parameter("customerGuid", customerGUID)
                parameter("recognizedDeviceToken", recognizedDeviceToken.value)
            }
            client.get("CustomerAuth/FindCustomer", requestBody).body<FindCustomerResponseBody>()
        }

    /**
     * Marks the session as logged in without a server call and without storing the device token.
     */
    override suspend fun loginFromCache(nativeAuthenticationCookie: NativeAuthenticationCookieDTO) {
        _loginStateFlow.update { LoginState.LoggedIn(nativeAuthenticationCookie, true) }
    }

    override suspend fun refreshAuthCookie(cookie: NativeAuthenticationCookieDTO): ApiResult<NativeAuthenticationCookieDTO, UhiApiError> =
        withApiError {
            client.get("CustomerAuth/RefreshAuthCookie") {
                bearerAuth(cookie.value)
                parameter(key = "recognizedDeviceToken", cookie.recognizedDeviceToken)
                setBody(cookie)
            }.body<NativeAuthenticationCookieDTO>().also {
                // Always passed as a success: any cookie that parses means logged in. A failed
                // request throws before this point, so the state stays unchanged.
                updateLoginState(true, it)
            }
        }

    override suspend fun resetPasswordWithCode(
        customerGuidHash: String,
        resetCode: Int,
        newPassword: String
    ): ApiResult<ResetPasswordResponseBody, UhiApiError> = withApiError {
        client.post("CustomerAuth/ResetPasswordWithCode") {
            setBody(
                ResetPasswordWithCodeRequestBody(
                    customerGuidHash, resetCode, recognizedDeviceToken.value, newPassword
                )
            )
        }.body<ResetPasswordResponseBody>().also {
            updateLoginState(it.success, it.authenticationCookie)

        }
    }


    override suspend fun sendPasswordResetCode(
        customerGuidHash: String,
        emailOrPhone: String
    ): ApiResult<Boolean, UhiApiError> = withApiError {
        // The body is read as raw text with its JSON quotes, so the comparison includes them; any
        // other text, including an empty body, gives true.
        client.post("CustomerAuth/SendPasswordResetCode") {
            setBody(SendCodeRequestBody(customerGuidHash, emailOrPhone))
        }.body<String>() != "\"00000000-0000-0000-0000-000000000000\""
    }

    override suspend fun sendSignInCode(
        customerGuidHash: String,
        emailOrPhone: String
    ): ApiResult<Boolean, UhiApiError> = withApiError {
        // Same raw-text comparison as in sendPasswordResetCode, quotes included.
        client.post("CustomerAuth/SendSignInCode") {
            setBody(SendCodeRequestBody(customerGuidHash, emailOrPhone))
        }.body<String>() != "\"00000000-0000-0000-0000-000000000000\""
    }

    override suspend fun verifySignInCode(
        customerGuidHash: String,
        emailOrPhone: String,
        signInCode: Int
    ): ApiResult<VerifySignInCodeResponseBody, UhiApiError> = withApiError {
        client.post("CustomerAuth/VerifySignInCode") {
            setBody(
                VerifySignInCodeRequestBody(
                    customerGuidHash, emailOrPhone, signInCode, recognizedDeviceToken.value
                )
            )
        }.body<VerifySignInCodeResponseBody>().also {
            updateLoginState(it.success, it.authenticationCookie)
        }
    }
}
