package com.fenvotor.android.myuhaul.core.network.nativeservice.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Accepts camelCase or PascalCase keys; all three fields are required.
 */
@Serializable
data class ServerExceptionDetails(
    @JsonNames("Message")
    val message: String,
    @JsonNames("Type")
    val type: String,
    @JsonNames("Raw")
    val raw: String,
)
