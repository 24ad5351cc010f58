package com.cyvalia.network.service.movinghelper

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.EnterpriseConfig
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.model.EnterpriseLogin
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.model.MovingHelperAuthRequest
import com.cyvalia.network.model.OtpRequest
import com.cyvalia.network.model.OtpResponse
import com.cyvalia.network.model.ResetPasswordRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class MovingHelperServiceImpl(
    private val httpClient: HttpClient,
    private val enterpriseConfig: EnterpriseConfig
) : MovingHelperService {

    /**
     * Built on first use; config copies httpClient's setup, so the shared client never gets these
     * defaults.
     */
    private val systemClient by lazy {
        httpClient.config {
            defaultRequest {
                // The trailing slash matters: relative paths such as Authentication/Authenticate
                // are appended after MovingHelperService/ instead of replacing it.
                url("${enterpriseConfig.baseUrl}MobileEnterpriseAPI/MovingHelperService/")
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                // Every request carries the subscription key and audit headers; set replaces a
                // same-named header instead of adding a duplicate.
                headers {
                    set("Ocp-Apim-Subscription-Key", enterpriseConfig.apimKey)
                    set("Audit-DataAccess-Request-SessionId", enterpriseConfig.sessionId)
                    set("Audit-DataAccess-Request-AppPlatform", enterpriseConfig.appPlatform)
                    set("Audit-DataAccess-Request-AppVersion", enterpriseConfig.appVersion)
                    set("Audit-DataAccess-Request-AppId", enterpriseConfig.appId)
                    set("Time-Zone", enterpriseConfig.timeZone)
                }
            }
        }
    }

    override suspend fun login(enterpriseLogin: EnterpriseLogin.MovingHelper): ApiResult<EnterpriseUser.MovingHelperUser, UhiApiError> {
        return withApiError {
            // The reply is parsed as a MovingHelperUser.
            systemClient.post("Authentication/Authenticate") {
                setBody(
                    MovingHelperAuthRequest(
                        username = enterpriseLogin.username,
                        password = enterpriseLogin.password
                    )
                )
            }.body<EnterpriseUser.MovingHelperUser>()
        }
    }

    override suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest): ApiResult<Unit, UhiApiError> {
        return withApiError {
            // The reply is read as Unit, so no model is parsed from it.
            systemClient.post("Authentication/ResetPasswordWithCode") {
                setBody(
                    resetPasswordRequest
                )
            }.body<Unit>()
        }
    }

    override suspend fun sendOtpRequest(otpRequest: OtpRequest): ApiResult<OtpResponse, UhiApiError> {
        return withApiError {
            systemClient.post("Authentication/SendPasswordResetCode") {
                setBody(
                    otpRequest
                )
            }.body<OtpResponse>()
        }
    }
}
