package com.cyvalia.mobileapi.locationfinder.model

import com.cyvalia.network.LocalDateSerializer
import com.cyvalia.mobileapi.serializer.LocalTimeSerializer
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization has no built-in java.time support, hence the per-field serializers.
 * openTime and closeTime default to null, so input may omit them.
 */
@Serializable
data class LocationExceptionHours(
    val isOpen: Boolean,
    val isOnCall: Boolean,
    @Serializable(with = LocalDateSerializer::class)
    val startDate: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    val endDate: LocalDate,
    @Serializable(with = LocalTimeSerializer::class)
    val openTime: LocalTime? = null,
    @Serializable(with = LocalTimeSerializer::class)
    val closeTime: LocalTime? = null,
)
