package com.fenvotor.android.myuhaul.core.network.nativeservice.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Accepts camelCase or PascalCase keys; decoding fails if type, title or status is absent.
 */
@Serializable
data class ClientRequestExceptionBody(
    @JsonNames("TraceId") val traceId: String? = null,
    @JsonNames("Errors") val errors: Map<String, List<String>>? = null,
    @JsonNames("Type") val type: String,
    @JsonNames("Title") val title: String,
    @JsonNames("Status") val status: Int,
    @JsonNames("Detail") val detail: String? = null,
)
