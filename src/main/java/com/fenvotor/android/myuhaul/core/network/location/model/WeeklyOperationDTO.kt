package com.fenvotor.android.myuhaul.core.network.location.model

import kotlinx.serialization.Serializable

/**
 * Days are nullable without defaults, so each key must be present, even as null, unless
 * explicitNulls is off.
 */
@Serializable
data class WeeklyOperationDTO(
    val sunday: DailyHoursOfOperationDTO?,
    val monday: DailyHoursOfOperationDTO?,
    val tuesday: DailyHoursOfOperationDTO?,
    val wednesday: DailyHoursOfOperationDTO?,
    val thursday: DailyHoursOfOperationDTO?,
    val friday: DailyHoursOfOperationDTO?,
    val saturday: DailyHoursOfOperationDTO?,
    val today: DailyHoursOfOperationDTO?
)
