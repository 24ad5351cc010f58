package com.fenvotor.android.myuhaul.core.network.nativeservice.error

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts the PascalCase keys or the camelCase names; no field has a default, so any
 * missing key fails decoding.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ServerResponseExceptionBody(
    @JsonNames("TraceId")
    val traceId: String,
    @JsonNames("ExceptionDetails")
    val exceptionDetails: List<ServerExceptionDetails>,
    @JsonNames("Type")
    val type: String,
    @JsonNames("Title")
    val title: String,
    @JsonNames("Status")
    val status: Int,
    @JsonNames("Detail")
    val detail: String,
)
