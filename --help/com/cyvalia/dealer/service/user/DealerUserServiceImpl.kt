package com.cyvalia.dealer.service.user

import com.cyvalia.dealer.DealerConfig
import com.cyvalia.dealer.model.UHDDealerDetails
import com.cyvalia.dealer.service.auth.DealerAuthService
import com.cyvalia.dealer.service.auth.getBearerToken
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.model.UhiEntityCode
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.contentType

class DealerUserServiceImpl(
    private val dealerConfig: DealerConfig,
    private val httpClient: HttpClient,
    private val dealerAuthService: DealerAuthService,
) : DealerUserService {
    /**
     * Built lazily from the shared client on first use, so the injected client's own config is not
     * changed.
     */
    private val client: HttpClient by lazy {
        httpClient.config {
            defaultRequest {
                url(dealerConfig.backupBaseUrl)
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                // When not logged in, no bearer header is added here and the request is sent
                // without it.
                dealerAuthService.getBearerToken()?.let { token ->
                    bearerAuth(token)
                }
            }
        }
    }

    override suspend fun getUserDetails(entityCode: UhiEntityCode): ApiResult<UHDDealerDetails, UhiApiError> =
        withApiError {
            // The relative path resolves against backupBaseUrl, and the entity code is sent as its
            // display code.
            client.get("api/Fetch/GetEntityDetails") {
                url {
                    parameter("entityCode", entityCode.displayCode)
                }
            }.body()
        }
}
