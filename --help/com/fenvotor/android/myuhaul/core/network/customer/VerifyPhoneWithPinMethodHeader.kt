package com.fenvotor.android.myuhaul.core.network.customer

import io.ktor.http.HeadersBuilder

internal object VerifyPhoneWithPinMethodHeader :
    (HeadersBuilder) -> Unit {
    /**
     * Phone pin checks use VerifyWithPin, matching the email check.
     */
    override fun invoke(headers: HeadersBuilder) {
        headers.append("urn-routing-method", "VerifyWithPin")
    }
}
