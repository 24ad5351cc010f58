package com.fenvotor.android.myuhaul.core.network.customer

import io.ktor.http.HeadersBuilder

internal object VerifyEmailWithPinMethodHeader :
    (HeadersBuilder) -> Unit {
    /**
     * Email pin checks use VerifyWithPin, the same as phone checks.
     */
    override fun invoke(headers: HeadersBuilder) {
        headers.append("urn-routing-method", "VerifyWithPin")
    }
}
