/*
 * Implements the application service calls over Ktor. A lazily built copy of the client supplies
 * the base path, the JSON headers and the audit headers. Each call adds its relative path, and the
 * permission calls also add the user's session as a bearer token. withApiError wraps each outcome
 * as an ApiResult. appVersion picks the highest active version by compareVersions.
 */
package com.cyvalia.network.service.application

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType

import com.cyvalia.network.EnterpriseConfig
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.model.EnterpriseApplicationItem
import com.cyvalia.network.model.EnterpriseApplicationVersion
import com.cyvalia.network.model.EnterpriseUser

class EnterpriseApplicationServiceImpl(
    private val httpClient: HttpClient,
    private val enterpriseConfig: EnterpriseConfig,
) : EnterpriseApplicationService {

    /**
     * Built once on first use by copying httpClient's configuration and adding default request
     * settings, and then shared by every call here.
     */
    private val systemClient by lazy {
        this.httpClient.config {
            defaultRequest {
                // baseUrl is concatenated directly, so it needs its own trailing slash. The slash
                // at the end lets relative paths such as Application append to this base.
                url("${enterpriseConfig.baseUrl}MobileEnterpriseAPI/applicationservice/")
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                headers {
                    append("Ocp-Apim-Subscription-Key", enterpriseConfig.apimKey)
                    append(
                        "Audit-DataAccess-Request-SessionId",
                        enterpriseConfig.sessionId
                    )
                    append(
                        "Audit-DataAccess-Request-AppPlatform",
                        enterpriseConfig.appPlatform
                    )
                    append(
                        "Audit-DataAccess-Request-AppVersion",
                        enterpriseConfig.appVersion
                    )
                    append("Time-Zone", enterpriseConfig.timeZone)
                }
            }
        }
    }

    override suspend fun permissions(
        user: EnterpriseUser
    ): ApiResult<List<EnterpriseApplicationItem.GeneralApplicationItem>, UhiApiError> =
        withApiError {
            systemClient.get("Application") {
                // The user's session id goes in as the bearer token.
                bearerAuth(user.sessionId)
            }.body()
        }

    override suspend fun permissions(
        user: EnterpriseUser,
        appSlug: String,
    ): ApiResult<List<EnterpriseApplicationItem.GeneralApplicationItem>, UhiApiError> =
        withApiError {
            systemClient.get("Application/$appSlug") {
                bearerAuth(user.sessionId)
            }.body()
        }

    /**
     * If no version is both active and semantically versioned, last() throws
     * NoSuchElementException inside withApiError.
     */
    override suspend fun appVersion(appSlug: String): ApiResult<EnterpriseApplicationVersion, UhiApiError> =
        withApiError {
            // Among active versions that carry a semantic version, the highest version wins,
            // compared part by part as numbers.
            val firstIOSVersion =
                systemClient.get("Application/$appSlug/version")
                    .body<List<EnterpriseApplicationVersion>>()
                    .filter { version -> version.semanticVersion != null && version.isActive == true }
                    .sortedWith { a, b ->
                        compareVersions(a.semanticVersion.orEmpty(), b.semanticVersion.orEmpty())
                    }
                    .last()

            firstIOSVersion
        }
}

/** Compares dotted versions part by part as numbers ("2.10.0" is above "2.4.0"). */
internal fun compareVersions(a: String, b: String): Int {
    val left = a.split('.')
    val right = b.split('.')
    for (i in 0 until maxOf(left.size, right.size)) {
        // Only a part's leading digits count. A missing part, a non-numeric part or a digit run
        // too long for a Long counts as 0, so "1-beta" reads as 1 and "1.2" ties "1.2.0"
        // numerically.
        val l = left.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
        val r = right.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
        // The first differing part decides: for "2.10.0" against "2.4.0", 10 beats 4 and the
        // result is positive.
        if (l != r) return l.compareTo(r)
    }
    // Numeric ties fall back to string order, so "1.2" sorts before "1.2.0" and zero comes back
    // only for identical strings.
    return a.compareTo(b)
}
