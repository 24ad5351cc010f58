package com.cyvalia.network.service.dealer

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType
import com.cyvalia.network.EnterpriseConfig
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.model.DealerAuthRequest
import com.cyvalia.network.model.DealerAuthResponse
import com.cyvalia.network.model.DealerEntity
import com.cyvalia.network.model.DealerSessionRequest
import com.cyvalia.network.model.EnterpriseLogin
import com.cyvalia.network.model.EnterpriseUser
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.providers.UserProvider
import com.cyvalia.network.service.offlinepos.OfflinePosService

class EnterpriseDealerServiceImpl(
    private val enterpriseConfig: EnterpriseConfig,
    private val httpClient: HttpClient,
    private val userProvider: UserProvider,
    private val offlinePosService: OfflinePosService,
) : EnterpriseDealerService {

    companion object {
        private fun HttpClientConfig<out HttpClientEngineConfig>.configureClient(
            impl: EnterpriseDealerServiceImpl
        ) {
            defaultRequest {
                configureDefaultRequest(impl)
            }
        }

        private fun DefaultRequest.DefaultRequestBuilder.configureDefaultRequest(
            impl: EnterpriseDealerServiceImpl
        ) {
            // baseUrl is joined with no separator, so it must end in a slash. The trailing slash
            // here makes relative paths such as "DealerAuth/Authenticate" append to this path
            // instead of replacing its last segment.
            url(impl.enterpriseConfig.baseUrl + "MobileEnterpriseAPI/uhauldealerservice/")

            val jsonType = ContentType.Application.Json

            contentType(jsonType)

            accept(jsonType)

            headers {
                configureHeaders(impl)
            }
        }

        private fun HeadersBuilder.configureHeaders(
            impl: EnterpriseDealerServiceImpl
        ) {
            // These headers are added to every request from this client. The values are read from
            // enterpriseConfig when the client is first built, so later config changes do not
            // reach it.
            append("Ocp-Apim-Subscription-Key", impl.enterpriseConfig.apimKey)
            append("Audit-DataAccess-Request-SessionId", impl.enterpriseConfig.sessionId)
            append("Audit-DataAccess-Request-AppPlatform", impl.enterpriseConfig.appPlatform)
            append("Audit-DataAccess-Request-AppVersion", impl.enterpriseConfig.appVersion)
            append("Audit-DataAccess-Request-AppId", impl.enterpriseConfig.appId)
            // Fixed at "2" for every call from this service.
            append("X-Version", "2")
            append("Time-Zone", impl.enterpriseConfig.timeZone)
        }

        private fun HttpClient.createHttpClient(
            impl: EnterpriseDealerServiceImpl
        ) = config {
            configureClient(impl)
        }
    }

    // Client derived from the shared one, pointed at the dealer service with its audit headers.
    private val client by lazy {
        httpClient.createHttpClient(this)
    }

    override suspend fun getEntityList(username: String): ApiResult<List<DealerEntity>, UhiApiError> {

        return withApiError {
            // body() decodes the response into the declared List<DealerEntity>.
            client.get("User/$username/Entity").body()
        }
    }

    override suspend fun login(enterpriseLogin: EnterpriseLogin.Dealer): ApiResult<EnterpriseUser.DealerUser, UhiApiError> {
        val response = when (
            val entryState = withApiError {
                client.post("DealerAuth/Authenticate") {
                    setBody(
                        DealerAuthRequest(
                            username = enterpriseLogin.username,
                            password = enterpriseLogin.password,
                            entityCode = enterpriseLogin.uhiEntityCode?.displayCode,
                        )
                    )
                }.body<DealerAuthResponse>()

            }
        ) {
            is ApiResult.Success -> entryState.value
            is ApiResult.Failure -> return entryState
        }

        // The details are looked up by the entity code the server returned, not by the code the
        // caller sent. If this lookup fails, the successful authentication is dropped and only the
        // lookup failure is returned.
        val entityDetails = offlinePosService.getEntityDetails(response.entityCode)

        return when (entityDetails) {
            is ApiResult.Success -> {
                ApiResult.Success(
                    value = EnterpriseUser.DealerUser(
                        dealerAuthResponse = response,
                        dealerDetails = entityDetails.value
                    )
                )
            }

            is ApiResult.Failure -> return entityDetails
        }

    }

    /**
     * Same flow as login, but it checks an existing session id instead of credentials. Auth and
     * details failures return early in the same way.
     */
    override suspend fun refresh(enterpriseLogin: EnterpriseLogin.DealerSession): ApiResult<EnterpriseUser.DealerUser, UhiApiError> {
        val response = when (
            val entryState = withApiError {
                client.post("DealerAuth/VerifySession") {
                    setBody(
                        DealerSessionRequest(
                            sessionId = enterpriseLogin.sessionId,
                        )
                    )
                }.body<DealerAuthResponse>()
            }
        ) {
            is ApiResult.Success -> entryState.value

            is ApiResult.Failure -> return entryState
        }

        val entityDetails = offlinePosService.getEntityDetails(response.entityCode)

        return when (entityDetails) {
            is ApiResult.Success -> {
                ApiResult.Success(
                    value = EnterpriseUser.DealerUser(
                        dealerAuthResponse = response,
                        dealerDetails = entityDetails.value
                    )
                )
            }

            is ApiResult.Failure -> return entityDetails
        }

    }

    /**
     * Only the entity list is replaced; every other field of the user is kept. An empty list still
     * counts as success.
     */
    override suspend fun refreshUserEntities(user: EnterpriseUser.DealerUser): ApiResult<EnterpriseUser.DealerUser, UhiApiError> {
        val entities = when (
            val entryState = getEntityList(user.userName)
            ) {
            is ApiResult.Success -> entryState.value
            is ApiResult.Failure -> return entryState
        }

        val userData = user.copy(
            dealerEntities = entities
        )

        return ApiResult.Success(userData)
    }


    override suspend fun refreshUserInfo(user: EnterpriseUser.DealerUser): ApiResult<EnterpriseUser.DealerUser, UhiApiError> {
        // A missing entity code does not stop the call. The lookup still runs with a
        // default-constructed UhiEntityCode.
        val entityDetails = offlinePosService.getEntityDetails(user.entityCode ?: UhiEntityCode())

        val userData = when (entityDetails) {
            is ApiResult.Success -> user.copy(dealerDetails = entityDetails.value)
            is ApiResult.Failure -> return entityDetails
        }

        return ApiResult.Success(userData)
    }

}
