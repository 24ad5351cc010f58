package com.cyvalia.dealer.service.auth

import android.content.Context
import android.net.ConnectivityManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cyvalia.dealer.DealerConfig
import com.cyvalia.dealer.di.DealerDataStore
import com.cyvalia.dealer.model.UHDDealer
import com.cyvalia.dealer.model.UHDDealerRequestBody
import com.cyvalia.dealer.model.UHDDealerResult
import com.cyvalia.dealer.model.UHDSessionVerificationRequestBody
import com.cyvalia.dealer.service.auth.DealerAuthService.LoginState
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.error.DisplayableException
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.error.withApiError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal class DealerAuthServiceImpl(
    @IOScope private val ioScope: CoroutineScope,
    private val dealerConfig: DealerConfig,
    private val httpClient: HttpClient,
    @DealerDataStore private val dataStore: DataStore<Preferences>,
    context: Context,
) : DealerAuthService {

    companion object {
        @Deprecated("Use ConnectivityManager.LinkAddress.address instead")
        const val UNKNOWN_IP = "127.0.0.1"

        val AUTH_TOKEN_KEY = stringPreferencesKey("authTokenTag")
    }

    /**
     * Stays Init until the startup check in init sets a state.
     */
    private val _loginStateFlow = MutableStateFlow<LoginState>(LoginState.Init)

    override val loginStateFlow: StateFlow<LoginState> = _loginStateFlow.asStateFlow()

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * The relative paths passed to post resolve against baseUrl, and every request sends and
     * accepts JSON.
     */
    private val dealerClient: HttpClient by lazy {
        httpClient.config {
            defaultRequest {
                url(dealerConfig.baseUrl)
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
            }
        }
    }

    // Restores the stored session on startup, logging out if it can no longer be verified.
    init {
        ioScope.launch {
            val sessionId = getCurrentAuthToken()

            // A missing key also lands here, because getCurrentAuthToken turns it into an empty
            // string.
            if (sessionId.isBlank()) {
                _loginStateFlow.value = LoginState.NotLogin
                return@launch
            }

            val verifyResult = verifyDealerLogin(sessionId = sessionId)

            // Any failure, including a network error, clears the stored token through logout.
            if (verifyResult is ApiResult.Failure) {
                logout()
            } else {
                (verifyResult.getOrNull() as? UHDDealerResult)?.let { dealer ->
                    _loginStateFlow.value = LoginState.IsLogin(dealer)
                }
            }
        }
    }

    override suspend fun login(username: String, password: String): ApiResult<UHDDealerResult, UhiApiError> {
        val result =
            withApiError {
                val dealer =
                    dealerClient
                        .post("AuthService/AuthenticationService.svc/External/LoginDealer") {
                            // The subscription header is sent only when an apimKey is configured.
                            dealerConfig.apimKey?.let { header("Ocp-Apim-Subscription-Key", it) }
                            setBody(
                                UHDDealerRequestBody(
                                    applicationId = dealerConfig.appId,
                                    applicationPassword = dealerConfig.appPassword,
                                    userId = username,
                                    password = password,
                                    clientIpAddress = getIpAddress(),
                                )
                            )
                        }
                        .body<UHDDealer>()

                // Throws only when the server sends a warning and no result. A warning that comes
                // with a result still counts as a successful login.
                if (dealer.hasWarning && dealer.result == null) {
                    val warning = dealer.businessWarning.firstOrNull()
                    val warningMsg = warning?.warnMessage ?: "Unknown Error"
                    // A blank warning message is replaced, so the exception always has text.
                    throw DisplayableException(warningMsg.ifBlank { "Unknown Error" })
                }

                // Runs before the null check below, so a missing result stores an empty token. A
                // later startup reads that as blank and goes to NotLogin.
                dataStore.edit { preferences -> preferences[AUTH_TOKEN_KEY] = dealer.result?.sessionId ?: "" }

                dealer.result ?: throw Exception("Missing Dealer Result")
            }

        if (result is ApiResult.Success) {
            _loginStateFlow.value = LoginState.IsLogin(result.value)
            return ApiResult.Success(result.value)
        }

        return result
    }

    /**
     * Only clears local state and makes no server call. It always returns Success.
     */
    override suspend fun logout(): ApiResult<Unit, UhiApiError> {
        dataStore.edit { preferences -> preferences[AUTH_TOKEN_KEY] = "" }

        _loginStateFlow.value = LoginState.LoggedOut

        return ApiResult.Success(Unit)
    }

    private suspend fun getCurrentAuthToken(): String {
        // Reads a single snapshot. If the data flow emits nothing, the token is empty.
        val currentPreferences = dataStore.data.firstOrNull()

        return currentPreferences?.get(AUTH_TOKEN_KEY).orEmpty()
    }

    /**
     * Uses the first address of the active network, which may be IPv6. With no active network or
     * no addresses, UNKNOWN_IP is returned.
     */
    private fun getIpAddress(): String {
        return connectivityManager
            .getLinkProperties(connectivityManager.activeNetwork)
            ?.linkAddresses
            ?.firstOrNull()
            ?.address
            ?.hostAddress ?: UNKNOWN_IP
    }

    private suspend fun verifyDealerLogin(sessionId: String): ApiResult<UHDDealerResult, UhiApiError> {
        return withApiError {
            val dealer =
                dealerClient
                    .post("AuthService/AuthenticationService.svc/External/ExternalVerifySystemUserSession") {
                        dealerConfig.apimKey?.let { header("Ocp-Apim-Subscription-Key", it) }
                        setBody(
                            UHDSessionVerificationRequestBody(
                                applicationId = dealerConfig.appId,
                                applicationPassword = dealerConfig.appPassword,
                                sessionId = sessionId,
                                businessDomain = 1,
                                clientIpAddress = getIpAddress(),
                            )
                        )
                    }
                    .body<UHDDealer>()
            // Unlike login, any warning fails verification, even one that comes with a result.
            if (dealer.hasWarning) {
                val warning = dealer.businessWarning.firstOrNull()
                val warningMsg = warning?.warnMessage ?: "Unknown Error"
                throw Exception(warningMsg)
            }

            // Replaces the stored token with the session id the server returns, or with an empty
            // string when there is no result.
            dataStore.edit { preferences -> preferences[AUTH_TOKEN_KEY] = dealer.result?.sessionId ?: "" }

            dealer.result ?: throw Exception("Missing Dealer Result")
        }
    }
}
