package com.fenvotor.android.myuhaul.core.network.customer

import io.ktor.http.HeadersBuilder

internal object VerifyPinForCustomerMethodHeader :
    (HeadersBuilder) -> Unit {
    /**
     * Uses its own VerifyPinForCustomer method, not the shared VerifyWithPin.
     */
    override fun invoke(headers: HeadersBuilder) {
        headers.append("urn-routing-method", "VerifyPinForCustomer")
    }
}
