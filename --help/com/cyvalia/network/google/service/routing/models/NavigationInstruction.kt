package com.cyvalia.network.google.service.routing.models

import com.cyvalia.network.google.service.routing.enums.Maneuver
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when either key is missing, because neither field has a default.
 */
@Serializable
data class NavigationInstruction(
    @SerialName("maneuver")
    val maneuver: Maneuver,
    @SerialName("instructions")
    val instructions: String
)
