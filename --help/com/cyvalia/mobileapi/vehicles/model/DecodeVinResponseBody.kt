package com.cyvalia.mobileapi.vehicles.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the capitalized JSON keys, so properties can be renamed without breaking
 * parsing.
 */
@Serializable
internal data class DecodeVinResponseBody(
    @SerialName("Count") val count: Int,
    @SerialName("Message") val message: String,
    @SerialName("SearchCriteria") val searchCriteria: String,
    @SerialName("Results") val results: List<DecodeVinResult>,
)
