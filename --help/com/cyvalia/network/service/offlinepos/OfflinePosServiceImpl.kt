package com.cyvalia.network.service.offlinepos

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.EnterpriseConfig
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.offline.ContractMetaData
import com.cyvalia.network.model.offline.EntityDetailsDTO
import com.cyvalia.network.model.offline.EntityUsersDTO
import com.cyvalia.network.model.offline.FenvotorErrorPayload
import com.cyvalia.network.model.offline.UploadContract
import com.cyvalia.network.model.offline.UploadContractPayload
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json

class OfflinePosServiceImpl(
    private val enterpriseConfig: EnterpriseConfig,
    private val httpClient: HttpClient,
    private val json: Json,
) : OfflinePosService {

    /**
     * Built on the first request, not at construction, and reused afterwards, so the shared
     * httpClient is copied only once.
     */
    private val client = lazy { httpClient.config(configureClient()) }

    override suspend fun getEntityDetails(entityCode: UhiEntityCode): ApiResult<EntityDetailsDTO, UhiApiError> =
        withApiError {
            // The path segment is displayCode, not the whole entity code.
            client.value.get("Entity/${entityCode.displayCode}").body<EntityDetailsDTO>()
        }

    override suspend fun getUsersByEntity(entityCode: UhiEntityCode): ApiResult<EntityUsersDTO, UhiApiError> =
        withApiError {
            client.value.get("Entity/${entityCode.displayCode}/User").body<EntityUsersDTO>()
        }

    override suspend fun uploadContract(
        uploadContract: UploadContract,
        contractMetaData: ContractMetaData
    ): ApiResult<Unit, UhiApiError> =
        withApiError {
            val result = client.value.post("Contract") {
                setBody(UploadContractPayload(uploadContract.documentGuid, uploadContract, contractMetaData, json))
            }.body<FenvotorErrorPayload>()
            // The reply body carries its own error flag, so a failed upload is thrown here rather
            // than returned as success.
            if (result.hasError) {
                throw Exception(result.errorMessage)
            }
        }

    private fun configureClient(): HttpClientConfig<*>.() -> Unit =
        {
            configureDefaultRequest()
        }

    private fun HttpClientConfig<*>.configureDefaultRequest(): Unit =
        defaultRequest {
            // The trailing slash lets relative paths like "Entity/…" append to this path. baseUrl
            // must itself end with "/", since nothing is inserted between.
            url("${enterpriseConfig.baseUrl}MobileEnterpriseAPI/OfflinePOSService/")
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
            configureDefaultHeaders()
        }

    private fun DefaultRequest.DefaultRequestBuilder.configureDefaultHeaders() {
        headers {
            // Values come from enterpriseConfig, and defaultRequest adds these headers to every
            // request.
            append("Ocp-Apim-Subscription-Key", enterpriseConfig.apimKey)
            append("Audit-DataAccess-Request-SessionId", enterpriseConfig.sessionId)
            append("Audit-DataAccess-Request-AppPlatform", enterpriseConfig.appPlatform)
            append("Audit-DataAccess-Request-AppVersion", enterpriseConfig.appVersion)
            append("Audit-DataAccess-Request-AppId", enterpriseConfig.appId)
            // Fixed API version, independent of appVersion.
            append("X-Version", "1")
            append("Time-Zone", enterpriseConfig.timeZone)
        }
    }
}
