package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.customer.model.CustomerPaymentMethodDTO
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import java.util.UUID
import com.cyvalia.mobileapi.common.createRequestBuilder

/**
 * PUT to "<customerGuid>/PaymentMethod/<paymentMethod.id>". The id comes from the body itself, so
 * the path always names the record being sent.
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.updateCustomerPaymentMethod(customerGuid: UUID, paymentMethod: CustomerPaymentMethodDTO, cookie: String): CustomerPaymentMethodDTO {
    val client = this.client
    val request = createRequestBuilder("$customerGuid" + "/" + "PaymentMethod" + "/" + "${paymentMethod.id}", cookie)
    request.headers {
        append("X-Version", "2.0")
    }
    request.setBody(paymentMethod)
    return client.put(request).body()
}
