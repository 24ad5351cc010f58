package com.fenvotor.android.myuhaul.core.network.customer

import io.ktor.http.HeadersBuilder

internal object SendPhoneVerificationMethodHeader :
    (HeadersBuilder) -> Unit {
    /**
     * Phone sends use SendVerificationWithPin, the same as email sends.
     */
    override fun invoke(headers: HeadersBuilder) {
        headers.append("urn-routing-method", "SendVerificationWithPin")
    }
}
