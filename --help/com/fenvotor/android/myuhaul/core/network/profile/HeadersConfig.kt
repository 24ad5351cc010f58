package com.fenvotor.android.myuhaul.core.network.profile

import io.ktor.http.HeadersBuilder

internal object HeadersConfig : (HeadersBuilder) -> Unit {
    override operator fun invoke(headers: HeadersBuilder) {
        // append adds a value and keeps any existing one for this header.
        headers.append("urn-routing-service", "CustomerServiceV3")
    }
}
