package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.headers
import java.util.UUID

/** Deletes one of the customer's addresses. */
internal class DeleteAddressRequest(
    private val impl: CustomerRemoteServiceCookieAuthImpl,
    private val customerGuid: UUID,
    private val addressId: Int,
    private val cookie: String
) {
    suspend operator fun invoke() {
        val _client = impl.client
        // addressId is written as a plain decimal, e.g. 42 gives ".../Address/42".
        val _builder = createRequestBuilder("${customerGuid}/Address/${addressId}", cookie)
        setVersionHeader(_builder)
        // body() takes Unit from the return type, so no model is decoded.
        return _client.delete(_builder).body()
    }

    private fun setVersionHeader(builder: HttpRequestBuilder) {
        builder.headers { append("X-Version", "2.0") }
    }

}
