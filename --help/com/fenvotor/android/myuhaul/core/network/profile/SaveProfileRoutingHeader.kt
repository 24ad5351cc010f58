package com.fenvotor.android.myuhaul.core.network.profile

import io.ktor.http.HeadersBuilder

/**
 * Sets the method-routing header for the `SaveCustomerChanges` endpoint.
 */
internal object SaveProfileRoutingHeader : (HeadersBuilder) -> Unit {
    /**
     * SaveProfileDtoRoutingHeader appends the same value; keep both in step if it changes.
     */
    override fun invoke(headers: HeadersBuilder): Unit =
        headers.append("urn-routing-method", "SaveCustomerChanges")
}
