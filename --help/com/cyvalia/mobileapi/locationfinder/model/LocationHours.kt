package com.cyvalia.mobileapi.locationfinder.model

import com.cyvalia.mobileapi.serializer.LocalTimeSerializer
import java.time.LocalTime
import kotlinx.serialization.Serializable

/**
 * The three flags must be present when decoding, while each time may be absent and then stays
 * null, since those fields default to null.
 */
@Serializable
data class LocationHours(
    val isOpen: Boolean,
    val isOpen24Hours: Boolean,
    val isOnCall: Boolean,
    @Serializable(with = LocalTimeSerializer::class)
    val openTime: LocalTime? = null,
    @Serializable(with = LocalTimeSerializer::class)
    val closeTime: LocalTime? = null,
    @Serializable(with = LocalTimeSerializer::class)
    val lunchBreakStart: LocalTime? = null,
    @Serializable(with = LocalTimeSerializer::class)
    val lunchBreakEnd: LocalTime? = null
)
