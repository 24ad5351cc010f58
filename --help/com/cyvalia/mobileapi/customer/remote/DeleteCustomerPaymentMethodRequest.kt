package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.headers
import java.util.UUID

/** Deletes one of the customer's payment methods. */
internal class DeleteCustomerPaymentMethodRequest(
    private val impl: CustomerRemoteServiceCookieAuthImpl,
    private val customerGuid: UUID,
    private val paymentMethodId: Int,
    private val cookie: String
) {
    suspend operator fun invoke() {
        val _client = impl.client
        // paymentMethodId is written in decimal, e.g. 7 gives ".../PaymentMethod/7"; a negative
        // keeps its minus sign.
        val _builder = createRequestBuilder("${customerGuid}/PaymentMethod/${paymentMethodId}", cookie)
        setVersionHeader(_builder)
        // body() takes Unit from the return type, so nothing reaches the caller.
        return _client.delete(_builder).body()
    }

    private fun setVersionHeader(builder: HttpRequestBuilder) {
        builder.headers { append("X-Version", "2.0") }
    }

}
