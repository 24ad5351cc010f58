package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.headers
import java.util.UUID

internal suspend fun CustomerRemoteServiceCookieAuthImpl.deletePhone(customerGuid: UUID, phoneId: Int, cookie: String) {
    val httpClient = client
    // The Int id renders as plain decimal, so a negative id gives a segment like /PhoneNumber/-5.
    val request = createRequestBuilder("${customerGuid}/PhoneNumber/${phoneId}", cookie)
    request.headers {
        append("X-Version", "2.0")
    }
    val response = httpClient.delete(request)
    // The as Unit cast throws ClassCastException if the value is not Unit.
    response.body<Unit>()
}
