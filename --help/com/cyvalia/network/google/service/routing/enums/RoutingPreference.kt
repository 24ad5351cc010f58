package com.cyvalia.network.google.service.routing.enums

import kotlinx.serialization.SerialName

/**
 * Under default decoding, only these three strings are accepted; anything else fails.
 */
@kotlinx.serialization.Serializable
enum class RoutingPreference {
    @SerialName("TRAFFIC_UNAWARE")
    TrafficUnaware,

    @SerialName("TRAFFIC_AWARE")
    TrafficAware,

    @SerialName("TRAFFIC_AWARE_OPTIMAL")
    TrafficAwareOptimal
}
