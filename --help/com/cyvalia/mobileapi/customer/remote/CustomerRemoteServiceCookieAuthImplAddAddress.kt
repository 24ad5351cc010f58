package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.util.UUID

/**
 * Posts the address under the customer's GUID. The returned value is decoded from the response,
 * not the argument passed in.
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.addAddress(
    customerGuid: UUID,
    cookie: String,
    address: CustomerAddressDTO,
): CustomerAddressDTO {
    val requestBuilder = createRequestBuilder("${customerGuid}/Address", cookie)
    requestBuilder.headers { append("X-Version", "2.0") }
    requestBuilder.setBody(address)
    val httpResponse = client.post(requestBuilder)

    // The decoded type is inferred from the return type.
    return httpResponse.body()
}
