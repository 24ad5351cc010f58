package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.headers
import java.util.UUID

internal suspend fun CustomerRemoteServiceCookieAuthImpl.deleteVehicle(customerGuid: UUID, vehicleId: Int, cookie: String) {
    val httpClient = client
    // customerGuid is interpolated through UUID.toString(), which gives the hyphenated
    // 36-character form.
    val request = createRequestBuilder("${customerGuid}/Vehicle/${vehicleId}", cookie)
    request.headers {
        append("X-Version", "2.0")
    }
    val response = httpClient.delete(request)
    response.body<Unit>()
}
