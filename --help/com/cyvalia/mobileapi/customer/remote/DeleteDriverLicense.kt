package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.headers
import java.util.UUID

internal suspend fun CustomerRemoteServiceCookieAuthImpl.deleteDriverLicense(customerGuid: UUID, driverLicenseId: Int, cookie: String) {
    val httpClient = client
    // The path is relative: the customer UUID, then the id in decimal. For example, id 42 ends in
    // /DriversLicense/42.
    val request = createRequestBuilder("${customerGuid}/DriversLicense/${driverLicenseId}", cookie)
    request.headers {
        append("X-Version", "2.0")
    }
    val response = httpClient.delete(request)
    response.body<Unit>()
}
