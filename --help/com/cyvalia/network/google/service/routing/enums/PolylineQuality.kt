package com.cyvalia.network.google.service.routing.enums

import kotlinx.serialization.SerialName

/**
 * Editing a SerialName string changes the JSON value; renaming a constant does not.
 */
@kotlinx.serialization.Serializable
enum class PolylineQuality {
    @SerialName("HIGH_QUALITY")
    HighQuality,

    @SerialName("OVERVIEW")
    Overview
}
