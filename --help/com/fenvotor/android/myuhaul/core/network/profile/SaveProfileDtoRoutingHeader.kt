package com.fenvotor.android.myuhaul.core.network.profile

import io.ktor.http.HeadersBuilder

/**
 * Sets the method-routing header for the `SaveCustomerChanges` endpoint.
 *
 * Same header as [SaveProfileRoutingHeader].
 */
internal object SaveProfileDtoRoutingHeader : (HeadersBuilder) -> Unit {
    /**
     * Both objects hold this literal separately, so an edit to one does not reach the other.
     */
    override fun invoke(headers: HeadersBuilder): Unit =
        headers.append("urn-routing-method", "SaveCustomerChanges")
}
