package com.fenvotor.android.myuhaul.core.network.profile

import io.ktor.http.HeadersBuilder

/**
 * Sets the method-routing header for the
 * `SaveCustomerPaymentInformation` endpoint.
 */
internal object SavePaymentRoutingHeader : (HeadersBuilder) -> Unit {
    /**
     * Adds one value per call; the builder keeps any values already under this name.
     */
    override fun invoke(headers: HeadersBuilder): Unit =
        headers.append("urn-routing-method", "SaveCustomerPaymentInformation")
}
