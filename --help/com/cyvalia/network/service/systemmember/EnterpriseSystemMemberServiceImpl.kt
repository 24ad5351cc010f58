package com.cyvalia.network.service.systemmember

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.basicAuth
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success

import com.cyvalia.network.EnterpriseConfig
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.model.AuthCookie
import com.cyvalia.network.model.EnterpriseApplicationItem
import com.cyvalia.network.model.EnterpriseLogin
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.model.PinAuthenticationRequest
import com.cyvalia.network.model.SystemMemberRefreshBody

/**
 * Implementation of [EnterpriseSystemMemberService].
 */
class EnterpriseSystemMemberServiceImpl(
    private val httpClient: HttpClient,
    private val enterpriseConfig: EnterpriseConfig
) : EnterpriseSystemMemberService {

    // Client derived from [httpClient] with the system member service base URL,
    // JSON content type and the audit headers applied to every request.
    private val systemClient: HttpClient by lazy {
        httpClient.config {
            defaultRequest {
                // Paths passed to get/post below are relative ("Auth/Cookie"), so they resolve
                // under this base. The trailing slash keeps "systemmemberservice" as a directory,
                // and baseUrl must end with "/" for the plain concatenation to yield a valid path.
                url(enterpriseConfig.baseUrl + "MobileEnterpriseAPI/systemmemberservice/")

                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)

                headers {
                    append("Ocp-Apim-Subscription-Key", enterpriseConfig.apimKey)
                    append("Audit-DataAccess-Request-SessionId", enterpriseConfig.sessionId)
                    append("Audit-DataAccess-Request-AppPlatform", enterpriseConfig.appPlatform)
                    append("Audit-DataAccess-Request-AppVersion", enterpriseConfig.appVersion)
                    append("Audit-DataAccess-Request-AppId", enterpriseConfig.appId)
                    append("Time-Zone", enterpriseConfig.timeZone)
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    // AuthCookie
    // ─────────────────────────────────────────────────────────────────────

    override suspend fun authCookie(
        user: EnterpriseUser.SystemMember
    ): ApiResult<AuthCookie.SystemMember, UhiApiError> = withApiError {
        systemClient.get("Auth/Cookie") {
            bearerAuth(user.sessionId)
        }.body()
    }

    // ─────────────────────────────────────────────────────────────────────
    // Login
    // ─────────────────────────────────────────────────────────────────────

    override suspend fun login(
        enterpriseLogin: EnterpriseLogin.SystemMember
    ): ApiResult<EnterpriseUser.SystemMember, UhiApiError> = withApiError {
        // Same "User" endpoint as user(), but authenticated with username and password instead of
        // a session id.
        systemClient.get("User") {
            basicAuth(enterpriseLogin.username, enterpriseLogin.password)
        }.body()
    }

    // ─────────────────────────────────────────────────────────────────────
    // Permissions
    // ─────────────────────────────────────────────────────────────────────

    override suspend fun permissions(
        user: EnterpriseUser.SystemMember
    ): ApiResult<List<EnterpriseApplicationItem.SystemMemberApplicationItem>, UhiApiError> = withApiError {
        systemClient.get("Application") {
            bearerAuth(user.sessionId)
        }.body()
    }

    // ─────────────────────────────────────────────────────────────────────
    // PIN authentication
    // ─────────────────────────────────────────────────────────────────────

    override suspend fun pinAuthentication(
        enterpriseLogin: EnterpriseLogin.SystemMemberPinAuthentication
    ): ApiResult<EnterpriseUser.SystemMember, UhiApiError> = withApiError {
        systemClient.post("Auth/PinAuthentication") {
            // The PIN check is bound to an existing session, so the caller must already hold a
            // session id.
            bearerAuth(enterpriseLogin.sessionId)

            val pinAuthenticationRequest =
                PinAuthenticationRequest(quickPin = enterpriseLogin.quickPin)

            // Sent as JSON because of the content type set in defaultRequest.
            setBody(pinAuthenticationRequest)
        }.body()
    }

    // ─────────────────────────────────────────────────────────────────────
    // Refresh — chains token refresh + user fetch
    // ─────────────────────────────────────────────────────────────────────

    override suspend fun refresh(
        user: EnterpriseUser.SystemMember
    ): ApiResult<EnterpriseUser.SystemMember, UhiApiError> {
        val sessionResult = withApiError {
            systemClient.get("Auth/Token") {
                bearerAuth(user.sessionId)
                // Requests a session-type token, whose id becomes the new sessionId.
                parameter("tokenType", "session")
            }.body<SystemMemberRefreshBody>()
        }
        // Two requests in sequence: the token from Auth/Token is used only as the session id for a
        // fresh User fetch. The returned user comes entirely from that fetch and carries nothing
        // from the input user. A token failure is returned as is, and a failure of the second call
        // is returned even though a new session token was already issued.
        return when (sessionResult) {
            is Success -> user(sessionId = sessionResult.value.id)
            is Failure -> sessionResult
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    // User profile
    // ─────────────────────────────────────────────────────────────────────

    override suspend fun user(
        sessionId: String
    ): ApiResult<EnterpriseUser.SystemMember, UhiApiError> = withApiError {
        systemClient.get("User") {
            bearerAuth(sessionId)
        }.body()
    }
}
