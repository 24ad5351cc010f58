/*
 * Holds a location's hours for each day of one week, any of which may be missing, and picks
 * today's entry from the device clock in the default time zone on every read.
 */
package com.fenvotor.android.myuhaul.core.network.location.model

import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class WeeklyOperationDTO(
    val sunday: DailyHoursOfOperationDTO?,
    val monday: DailyHoursOfOperationDTO?,
    val tuesday: DailyHoursOfOperationDTO?,
    val wednesday: DailyHoursOfOperationDTO?,
    val thursday: DailyHoursOfOperationDTO?,
    val friday: DailyHoursOfOperationDTO?,
    val saturday: DailyHoursOfOperationDTO?,
) {
    /** The entry for the device's current day, so a stored week never holds a stale "today". */
    val today: DailyHoursOfOperationDTO?
        get() = when (LocalDate.now().dayOfWeek!!) {
            // All seven DayOfWeek values are covered, so the when needs no else branch; a missing
            // day yields null.
            DayOfWeek.MONDAY -> monday
            DayOfWeek.TUESDAY -> tuesday
            DayOfWeek.WEDNESDAY -> wednesday
            DayOfWeek.THURSDAY -> thursday
            DayOfWeek.FRIDAY -> friday
            DayOfWeek.SATURDAY -> saturday
            DayOfWeek.SUNDAY -> sunday
        }
}
