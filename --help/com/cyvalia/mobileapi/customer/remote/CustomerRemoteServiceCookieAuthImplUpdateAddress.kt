package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import java.util.UUID
import com.cyvalia.mobileapi.common.createRequestBuilder

/**
 * Sends the address with PUT to "<customerGuid>/Address/<address.id>" and decodes the response as
 * CustomerAddressDTO.
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.updateAddress(customerGuid: UUID, address: CustomerAddressDTO, cookie: String): CustomerAddressDTO {
    val client = this.client
    val request = createRequestBuilder("$customerGuid" + "/" + "Address" + "/" + "${address.id}", cookie)
    request.headers {
        append("X-Version", "2.0")
    }
    request.setBody(address)
    return client.put(request).body()
}
