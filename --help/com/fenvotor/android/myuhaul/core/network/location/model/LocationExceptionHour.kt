package com.fenvotor.android.myuhaul.core.network.location.model

import com.fenvotor.android.myuhaul.core.network.serializer.LocalDateSerializer
import com.fenvotor.android.myuhaul.core.network.serializer.LocalTimeSerializer
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable

/**
 * Both dates are required, so decoding fails without them; open and close times may be null.
 */
@Serializable
data class LocationExceptionHour(
    val isOpen: Boolean,
    val isOnCall: Boolean,
    @Serializable(LocalDateSerializer::class)
    val startDate: LocalDate,
    @Serializable(LocalDateSerializer::class)
    val endDate: LocalDate,
    @Serializable(LocalTimeSerializer::class)
    val openTime: LocalTime?,
    @Serializable(LocalTimeSerializer::class)
    val closeTime: LocalTime?,
)
