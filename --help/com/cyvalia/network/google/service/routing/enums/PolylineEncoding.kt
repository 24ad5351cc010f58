package com.cyvalia.network.google.service.routing.enums

import kotlinx.serialization.SerialName

/**
 * The SerialName strings, not the constant names, appear in JSON.
 */
@kotlinx.serialization.Serializable
enum class PolylineEncoding {
    @SerialName("ENCODED_POLYLINE")
    EncodedPolyline,

    @SerialName("GEO_JSON_LINESTRING")
    GeoJsonLine
}
