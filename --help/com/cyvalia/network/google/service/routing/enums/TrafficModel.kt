package com.cyvalia.network.google.service.routing.enums

import kotlinx.serialization.SerialName

/**
 * Keep each SerialName in sync with the JSON value it must match.
 */
@kotlinx.serialization.Serializable
enum class TrafficModel {
    @SerialName("BEST_GUESS")
    BestGuess,

    @SerialName("PESSIMISTIC")
    Pessimistic,

    @SerialName("OPTIMISTIC")
    Optimistic
}
