package com.fenvotor.android.myuhaul.core.network.profile

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * is the configuration of the `DefaultRequest` plugin for the ktor client: base url, JSON content type and the routing header
 */
internal class DefaultRequestConfig(
    private val impl: ProfileServiceImpl,
) : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override operator fun invoke(defaultRequest: DefaultRequest.DefaultRequestBuilder) {
        with(defaultRequest) {
            // Relative request paths resolve against impl.server.
            url(impl.server)
            contentType(ContentType.Application.Json)
            // The JSON content type and this header are defaults for every request from this
            // client.
            headers(block = HeadersConfig)
        }
    }
}
