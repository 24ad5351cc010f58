package com.cyvalia.network.google.service.routing.enums

import kotlinx.serialization.SerialName

/**
 * Decoding expects exactly "METRIC" or "IMPERIAL"; other strings fail by default.
 */
@kotlinx.serialization.Serializable
enum class Units {
    @SerialName("METRIC")
    Metric,

    @SerialName("IMPERIAL")
    Imperial
}
