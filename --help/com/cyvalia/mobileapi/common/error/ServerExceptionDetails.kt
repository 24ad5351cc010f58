package com.cyvalia.mobileapi.common.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Exception response model for errors returned from the backend.
 */
@Serializable
data class ServerExceptionDetails(

    /** Description of the error */
    @JsonNames("Message")
    val message: String,

    /** Error type */
    @JsonNames("Type")
    val type: String,

    /**
     * Raw serialized exception.
     */
    @JsonNames("Raw")
    val raw: String,
)
