package com.cyvalia.network.google.service.routing.enums

import kotlinx.serialization.SerialName

/**
 * Each constant is read and written by its SerialName string. Kotlin names can change freely, but
 * the strings must match the JSON values exactly. Under default settings, an unlisted maneuver
 * string fails decoding.
 */
@kotlinx.serialization.Serializable
enum class Maneuver {
    @SerialName("TURN_SLIGHT_LEFT")
    TurnSlightLeft,

    @SerialName("TURN_SHARP_LEFT")
    TurnSharpLeft,

    @SerialName("UTURN_LEFT")
    UTurnLeft,

    @SerialName("TURN_LEFT")
    TurnLeft,

    @SerialName("TURN_SLIGHT_RIGHT")
    TurnSlightRight,

    @SerialName("TURN_SHARP_RIGHT")
    TurnSharpRight,

    @SerialName("UTURN_RIGHT")
    UTurnRight,

    @SerialName("TURN_RIGHT")
    TurnRight,

    @SerialName("STRAIGHT")
    Straight,

    @SerialName("RAMP_LEFT")
    RampLeft,

    @SerialName("RAMP_RIGHT")
    RampRight,

    @SerialName("MERGE")
    Merge,

    @SerialName("FORK_LEFT")
    ForkLeft,

    @SerialName("FORK_RIGHT")
    ForkRight,

    @SerialName("FERRY")
    Ferry,

    @SerialName("FERRY_TRAIN")
    FerryTrain,

    @SerialName("ROUNDABOUT_LEFT")
    RoundaboutLeft,

    @SerialName("ROUNDABOUT_RIGHT")
    RoundaboutRight,

    @SerialName("DEPART")
    Depart,

    @SerialName("NAME_CHANGE")
    NameChange
}
