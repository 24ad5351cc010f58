package com.cyvalia.network.google.service.routing.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class RouteLegStep(

    val distanceMeters : Int,
    val duration : String,
    val polyline: Polyline,
    @SerialName("startLocation")
    val startRoutingLocation : RoutingLocation,
    @SerialName("endLocation")
    val endRoutingLocation : RoutingLocation,
    val steps :List<Step>
) {
    /**
     * Reads "staticDuration" into duration; navigationInstruction defaults to null, so a step
     * without it still decodes.
     */
    @Serializable
    data class Step(
        val distanceMeters: Int,
        @SerialName("staticDuration")
        val duration: String,
        val polyline: Polyline,
        @SerialName("startLocation")
        val startRoutingLocation: RoutingLocation,
        @SerialName("endLocation")
        val endRoutingLocation: RoutingLocation,
        @SerialName("navigationInstruction")
        val navigationInstruction: NavigationInstruction? = null,
    )
}
