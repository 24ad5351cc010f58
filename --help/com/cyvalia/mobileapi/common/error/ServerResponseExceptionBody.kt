package com.cyvalia.mobileapi.common.error

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Server error response body (exception body)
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
    val detail: String
)
