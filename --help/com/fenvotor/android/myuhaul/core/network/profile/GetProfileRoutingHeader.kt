package com.fenvotor.android.myuhaul.core.network.profile

import io.ktor.http.HeadersBuilder

/**
 * Sets the method-routing header for the `GetCustomer` endpoint.
 */
internal object GetProfileRoutingHeader : (HeadersBuilder) -> Unit {
    /**
     * Appends rather than sets, so any earlier routing value is kept too.
     */
    override fun invoke(headers: HeadersBuilder): Unit =
        headers.append("urn-routing-method", "GetCustomer")
}
