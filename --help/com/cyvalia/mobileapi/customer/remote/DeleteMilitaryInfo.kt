package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.headers
import java.util.UUID

internal suspend fun CustomerRemoteServiceCookieAuthImpl.deleteMilitaryInfo(customerGuid: UUID, cookie: String) {
    val httpClient = client
    // There is no id segment, unlike the other deletes, so the path ends at /MilitaryInfo.
    val request = createRequestBuilder("${customerGuid}/MilitaryInfo", cookie)
    request.headers {
        append("X-Version", "2.0")
    }
    val response = httpClient.delete(request)
    response.body<Unit>()
}
