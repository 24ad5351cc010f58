package com.fenvotor.android.myuhaul.core.network.customer

import io.ktor.http.HeadersBuilder

internal object CreateAccountMethodHeader :
    (HeadersBuilder) -> Unit {
    /**
     * Account creation is routed to the SaveCustomerChanges method.
     */
    override fun invoke(headers: HeadersBuilder) {
        headers.append("urn-routing-method", "SaveCustomerChanges")
    }
}
