package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.model.CustomerPaymentMethodDTO
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.util.UUID

internal suspend fun CustomerRemoteServiceCookieAuthImpl.addCustomerPaymentMethod(customerGuid: UUID, cookie: String, paymentMethod: CustomerPaymentMethodDTO): CustomerPaymentMethodDTO {
    // UUID.toString gives the hyphenated form, so the path is e.g.
    // "123e4567-e89b-12d3-a456-426614174000/PaymentMethod".
    val requestBuilder = createRequestBuilder("${customerGuid}/PaymentMethod", cookie)
    requestBuilder.headers { append("X-Version", "2.0") }
    requestBuilder.setBody(paymentMethod)
    val httpResponse = client.post(requestBuilder)

    return httpResponse.body()
}
