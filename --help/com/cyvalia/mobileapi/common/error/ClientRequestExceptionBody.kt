package com.cyvalia.mobileapi.common.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * PascalCase keys also decode through JsonNames; errors and detail may be missing and then default
 * to null.
 */
@Serializable
data class ClientRequestExceptionBody(
    @JsonNames("TraceId") val traceId: String,
    @JsonNames("Errors") val errors: Map<String, List<String>>? = null,
    @JsonNames("Type") val type: String,
    @JsonNames("Title") val title: String,
    @JsonNames("Status") val status: Int,
    @JsonNames("Detail") val detail: String? = null,
)
