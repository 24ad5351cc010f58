package com.fenvotor.android.myuhaul.core.network.profile

import io.ktor.http.HeadersBuilder

/**
 * Sets the method-routing header for the
 * `GetCustomerPaymentInformation` endpoint.
 */
internal object PaymentInfoRoutingHeader : (HeadersBuilder) -> Unit {
    /**
     * append adds a value, so calling this twice sends two routing values.
     */
    override fun invoke(headers: HeadersBuilder): Unit =
        headers.append("urn-routing-method", "GetCustomerPaymentInformation")
}
