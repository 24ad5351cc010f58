/*
 * Fetches all listed versions of an application from the dealer version service and returns the
 * highest active one. A lazily built copy of the injected client supplies the base URL, JSON
 * headers and, when a token is available, bearer authentication, so verify only names the relative
 * path. The list is narrowed to active entries with a version string before compareVersions picks
 * the maximum, and withApiError turns the outcome into an ApiResult.
 */
package com.cyvalia.dealer.service.versioncheck

import com.cyvalia.dealer.DealerConfig
import com.cyvalia.dealer.service.auth.DealerAuthService
import com.cyvalia.dealer.service.auth.getBearerToken
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.service.application.compareVersions
import com.cyvalia.network.model.ApplicationVersion
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

class DealerVersionCheckImpl(
    private val dealerConfig: DealerConfig,
    private val httpClient: HttpClient,
    private val dealerAuthService: DealerAuthService,
) : DealerVersionCheck {
    private val systemClient by lazy {
        httpClient.config {
            defaultRequest {
                url(dealerConfig.mepVersionBaseUrl)
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
                // When getBearerToken returns null, no Authorization header is set and the request
                // is sent without one.
                dealerAuthService.getBearerToken()?.let { bearerAuth(it) }
            }
        }
    }

    override suspend fun verify(appSlug: String): ApiResult<ApplicationVersion, UhiApiError> =
        withApiError {
            // Example: entries A (active, 1.0), B (inactive, 3.0) and C (active, null version)
            // leave only A after the filter, so A is returned even though B is higher.
            systemClient
                .get("applications/application/$appSlug" + "/version")
                .body<List<ApplicationVersion>>()
                .filter { it.semanticVersion != null && it.isActive == true }
                // Highest version wins; throws when no active version is left.
                .maxWith { a, b -> compareVersions(a.semanticVersion.orEmpty(), b.semanticVersion.orEmpty()) }
        }
}
