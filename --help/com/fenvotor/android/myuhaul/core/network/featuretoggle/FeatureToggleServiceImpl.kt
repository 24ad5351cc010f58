package com.fenvotor.android.myuhaul.core.network.featuretoggle

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.configureHttpClient
import com.fenvotor.android.myuhaul.core.network.error.withApiError
import com.fenvotor.android.myuhaul.core.network.featuretoggle.error.AllVersionsError
import com.fenvotor.android.myuhaul.core.network.featuretoggle.error.SingleVersionError
import com.fenvotor.android.myuhaul.core.network.featuretoggle.error.toFeatureValuesError
import com.fenvotor.android.myuhaul.core.network.featuretoggle.error.toSingleVersionError
import com.fenvotor.android.myuhaul.core.network.featuretoggle.model.AllVersions
import com.fenvotor.android.myuhaul.core.network.featuretoggle.model.FeatureListResponseDTO
import com.fenvotor.android.myuhaul.core.network.featuretoggle.model.FeatureResponseDTO
import com.fenvotor.android.myuhaul.core.network.featuretoggle.model.UhiVersion
import com.fenvotor.android.myuhaul.core.network.featuretoggle.model.UhiVersionName
import com.fenvotor.android.myuhaul.core.network.featuretoggle.model.toDomainOrFeatureValuesError
import com.fenvotor.android.myuhaul.core.network.featuretoggle.model.toDomainOrSingleVersionError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeatureToggleServiceImpl(
    private val apiKey: String,
    private val featureServer: String,
    private val applicationAbbreviation: String = "UHAA",
    private val engine: HttpClientEngine = CIO.create()
) : FeatureToggleService {
    /**
     * Built on first use, so the engine is not configured until a request runs. Every request then
     * gets featureServer as its base URL, a JSON content type and the subscription key header.
     */
    private val client: HttpClient by lazy {
        engine.configureHttpClient().config {
            defaultRequest {
                url(featureServer)
                contentType(ContentType.Application.Json)
                headers {
                    append("Ocp-Apim-Subscription-Key", apiKey)
                }
            }
        }
    }

    /**
     * Each collection of this cold flow sends a new request and emits exactly one result.
     */
    override suspend fun getAllVersions(): Flow<Either<AllVersionsError, AllVersions>> = flow {
        val featureListResponse =
            withApiError {
                // A relative path resolved against featureServer, so the base URL's trailing slash
                // decides whether its last segment is kept.
                client.get("GetAssignmentItemValues") {
                    url.parameters.append("applicationAbbreviation", applicationAbbreviation)
                }.body<FeatureListResponseDTO>()
            }.fold(
                ifLeft = { apiError -> apiError.toFeatureValuesError().left() },
                ifRight = { it.right() }
            ).fold(
                ifLeft = { error -> error.left() },
                ifRight = { dto ->
                    dto.toDomainOrFeatureValuesError()
                }
            )

        emit(featureListResponse)
    }

    override suspend fun getVersionByName(name: UhiVersionName): Flow<Either<SingleVersionError, UhiVersion>> = flow {
        val version = withApiError {
            client.get("GetAssignmentItemValueByApplicationAbbreviation") {
                url.parameters.append("applicationAbbreviation", applicationAbbreviation)
                // Both parameters are required to select a single assignment item.
                url.parameters.append("assignmentItemName", name.uhiName)
            }.body<FeatureResponseDTO>()
        }.fold(
            ifLeft = { apiError -> apiError.toSingleVersionError().left() },
            ifRight = { it.right() }
        ).fold(
            ifLeft = { it.left() },
            ifRight = { dto ->
                dto.toDomainOrSingleVersionError()
            }
        )

        emit(version)
    }
}
