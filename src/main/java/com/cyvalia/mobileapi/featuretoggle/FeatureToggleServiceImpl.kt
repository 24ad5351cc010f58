/*
 * Talks to a feature toggle HTTP service through a client derived from the shared HttpClient, with
 * the base URL and audit headers fixed as request defaults. It fetches single toggle values by
 * feature name or the list of enabled features for the configured application abbreviation,
 * returning ApiResult values built by withApiError. The version check reads critical and current
 * versions as toggle values and pairs them with the app's own version, falling back to an empty
 * Version whenever a value cannot be obtained.
 */
package com.cyvalia.mobileapi.featuretoggle

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.featuretoggle.model.UserType
import com.cyvalia.mobileapi.featuretoggle.model.Version
import com.cyvalia.mobileapi.featuretoggle.model.VersionCheck
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.error.withException
import com.cyvalia.network.model.UhiEntityCode
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json

/**
 * Implementation of the FeatureToggleService interface.
 */
internal class FeatureToggleServiceImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
    private val json: Json
) : FeatureToggleService {

    /**
     * Built lazily, so config is read on the first request rather than at construction; every call
     * below goes through this client.
     */
    private val client by lazy {
        httpClient.config {
            defaultRequest {
                // The base URL is concatenated without a separator, so it must end in a slash for
                // the relative paths used below to resolve under FeatureToggle/.
                url("${config.baseUrl}FeatureToggleService/FeatureToggle/")
                contentType(ContentType.Application.Json)
                headers {
                    append("Ocp-Apim-Subscription-Key", config.apiKey)
                    append("Audit-DataAccess-Request-SessionId", config.sessionId)
                    append("Audit-DataAccess-Request-AppPlatform", config.appPlatform)
                    append("Audit-DataAccess-Request-AppVersion", config.appVersion)
                    append("Audit-DataAccess-Request-AppId", config.appId)
                    append("Time-Zone", config.timeZone)
                }
            }
        }
    }
    /**
     * Reads the version stored under [key]; an empty [Version] if the lookup fails.
     * @return [Version]
     */
    private suspend fun getVersion(key: String, entityCode: UhiEntityCode?, userType: UserType?): Version {
        return getItem(
            featureName = key,
            entityCode = entityCode,
            userType = userType
        ).let{
            // A Failure prints its stack trace and yields null, which the elvis below turns into
            // an empty Version; Success wraps the decoded string.
            when(it){
                is Success -> Version(it.value)
                is Failure -> {
                    it.error.exception.printStackTrace()
                    null
                }
            }
        } ?: Version()

    }

    override suspend fun checkForUpdate(
        entityCode: UhiEntityCode?,
        userType: UserType?
    ): VersionCheck = coroutineScope {
        // The three lookups run concurrently and awaitAll keeps argument order, so index 0 is the
        // installed version, 1 the critical one and 2 the current one. An unparsable app version
        // becomes an empty Version through getOrNull.
        awaitAll(
            async { withException{Version(config.appVersion)}.getOrNull() ?: Version() },
            async { getVersion(config.featureToggleConfig.criticalVersionKey, entityCode, userType) },
            async { getVersion(config.featureToggleConfig.currentVersionKey, entityCode, userType) }
        ).let {
            VersionCheck(
                it[0],
                it[1],
                it[2]
            )
        }
    }

    override suspend fun getAppEnabledFeatures(
        customerGuid: String?,
        hrGuid: String?,
        entityCode: UhiEntityCode?,
        userType: UserType?
    ): ApiResult<List<String>, UhiApiError> {
        return withApiError {
            client.get("${config.featureToggleConfig.applicationAbbreviation}/EnabledFeatures"){
                // Ktor skips a parameter whose value is null, so absent ids and codes are simply
                // left out of the query.
                parameter("customerGuid", customerGuid)
                parameter("hrGuid", hrGuid)
                parameter("entityCode", entityCode?.displayCode)
                parameter("userType", userType?.key)
            }.body()
        }
    }

    override suspend fun getItem(
        featureName: String,
        entityCode: UhiEntityCode?,
        userType: UserType?
    ): ApiResult<String, UhiApiError> {
        return withApiError {
            client.get("${config.featureToggleConfig.applicationAbbreviation}/${featureName}"){
                parameter("entityCode", entityCode?.displayCode)
                parameter("userType", userType?.key)
            }.body<String>().let {
                json.decodeFromString(string = it)
            }
        }
    }
}
