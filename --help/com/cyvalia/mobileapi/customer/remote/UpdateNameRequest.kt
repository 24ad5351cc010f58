package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.model.CustomerNameDTO
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import java.util.UUID

/**
 * Replaces both names in one PUT under the customer's GUID; the response is decoded into the same
 * CustomerNameDTO shape that was sent.
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.updateNameRequest(
    customerGuid: UUID,
    cookie: String,
    firstName: String,
    lastName: String
): CustomerNameDTO =
    client
        .put(createRequestBuilder("$customerGuid/Name", cookie).apply {
            headers {
                set("X-Version", "2.0")
            }

            setBody(
                CustomerNameDTO(
                    firstName = firstName,
                    lastName = lastName
                )
            )
        }).body()
