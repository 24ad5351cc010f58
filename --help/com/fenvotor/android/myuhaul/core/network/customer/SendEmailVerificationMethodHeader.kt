package com.fenvotor.android.myuhaul.core.network.customer

import io.ktor.http.HeadersBuilder

internal object SendEmailVerificationMethodHeader :
    (HeadersBuilder) -> Unit {
    /**
     * Email sends use SendVerificationWithPin, the same value as phone sends.
     */
    override fun invoke(headers: HeadersBuilder) {
        headers.append("urn-routing-method", "SendVerificationWithPin")
    }
}
