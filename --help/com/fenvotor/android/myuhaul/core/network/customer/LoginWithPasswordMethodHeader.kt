package com.fenvotor.android.myuhaul.core.network.customer

import io.ktor.http.HeadersBuilder

internal object LoginWithPasswordMethodHeader :
    (HeadersBuilder) -> Unit {
    /**
     * Password login is routed to the AuthenticateCustomer method.
     */
    override fun invoke(headers: HeadersBuilder) {
        headers.append("urn-routing-method", "AuthenticateCustomer")
    }
}
