package com.cyvalia.network.google.service.routing.enums

import kotlinx.serialization.SerialName

/**
 * JSON carries the upper-case strings, so reordering these constants changes nothing on the wire.
 */
@kotlinx.serialization.Serializable
enum class RouteTravelMode {

    @SerialName("DRIVE")
    Drive,

    @SerialName("BICYCLE")
    Bicycle,

    @SerialName("WALK")
    Walk,

    @SerialName("TWO_WHEELER")
    TwoWheeler,

    @SerialName("TRANSIT")
    Transit,

    @SerialName("TRUCK")
    Truck
}
