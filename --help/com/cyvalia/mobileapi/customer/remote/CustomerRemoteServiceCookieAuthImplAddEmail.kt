package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.model.CustomerEmailDTO
import com.cyvalia.mobileapi.customer.request.AddEmailRequestBody
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.util.UUID

/**
 * The sent and returned types differ. An AddEmailRequestBody goes out, and a CustomerEmailDTO is
 * decoded from the reply.
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.addEmail(customerGuid: UUID, cookie: String, email: AddEmailRequestBody): CustomerEmailDTO {
    val requestBuilder = createRequestBuilder("${customerGuid}/EmailAddress", cookie)
    requestBuilder.headers { append("X-Version", "2.0") }
    requestBuilder.setBody(email)
    val httpResponse = client.post(requestBuilder)

    return httpResponse.body()
}
