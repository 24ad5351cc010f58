package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.headers
import java.util.UUID

internal suspend fun CustomerRemoteServiceCookieAuthImpl.deleteEmail(customerGuid: UUID, emailId: Int, cookie: String) {
    val httpClient = client
    val request = createRequestBuilder("${customerGuid}/EmailAddress/${emailId}", cookie)
    // Every delete here sends X-Version 2.0, so keep this value in step across these files.
    request.headers {
        append("X-Version", "2.0")
    }
    val response = httpClient.delete(request)
    // The result is typed as Unit, so no response data reaches the caller.
    response.body<Unit>()
}
