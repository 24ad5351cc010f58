package com.fenvotor.android.myuhaul.core.network.vehicle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server replies under "PostMakesResult", even though the endpoint is GetMakes.
 */
@Serializable
data class GetMakesResponse(
    @SerialName("PostMakesResult")
    val makes: List<String>
)
