package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.model.CustomerVehicleDTO
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.util.UUID

/** Posts a vehicle for the customer and returns the stored entry. */
internal class AddVehicleRequest(
    private val impl: CustomerRemoteServiceCookieAuthImpl,
    private val customerGuid: UUID,
    private val cookie: String,
    private val vehicle: CustomerVehicleDTO?
) {
    suspend operator fun invoke(): CustomerVehicleDTO {
        val _client = impl.client
        // Path ends in "/Vehicle" after the UUID.
        val _builder = createRequestBuilder("${customerGuid}/Vehicle", cookie)
        setVersionHeader(_builder)
        _builder.setBody(vehicle)
        // body() decodes to CustomerVehicleDTO, inferred from the return type.
        return _client.post(_builder).body()
    }

    private fun setVersionHeader(builder: HttpRequestBuilder) {
        // append adds rather than replaces; a second call sends two X-Version values.
        builder.headers { append("X-Version", "2.0") }
    }

}
