package com.fenvotor.android.myuhaul.core.network.utils

import com.fenvotor.android.myuhaul.core.network.location.model.DailyHoursOfOperationDTO
import com.fenvotor.android.myuhaul.core.network.location.model.WeeklyOperationDTO

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * Gets the current day's store hours as a formatted string.
 * Operates within the scope of a WeeklyOperationDTO.
 *
 * @return The formatted hours string for the current day, or null if hours are not available.
 */
fun WeeklyOperationDTO.getStoreHours(): String? {
    // Returns null, not a "Closed today" string, when the week has no entry for today.
    return getTodayStoreHours()?.toDisplayString()
}

/**
 * Maps today's day of the week to the corresponding DailyHoursOfOperationDTO.
 * @return The DailyHoursOfOperationDTO for the current day, or null if the day is invalid.
 */
private fun WeeklyOperationDTO.getTodayStoreHours(): DailyHoursOfOperationDTO? {
    // Uses the device's clock and default time zone, so near midnight the chosen day can differ
    // from the store's local day.
    val today = LocalDate.now().dayOfWeek
    return when (today) {
        DayOfWeek.SATURDAY -> saturday
        DayOfWeek.SUNDAY -> sunday
        DayOfWeek.MONDAY -> monday
        DayOfWeek.TUESDAY -> tuesday
        DayOfWeek.WEDNESDAY -> wednesday
        DayOfWeek.THURSDAY -> thursday
        DayOfWeek.FRIDAY -> friday
        else -> null
    }
}

/**
 * Formats the daily hours of operation into a user-friendly string.
 * Handles cases for open, closed, and 24-hour operation.
 *
 * @return A formatted string like "07:00 - 21:00", "Closed today", or "Open 24-Hours".
 */
private fun DailyHoursOfOperationDTO.toDisplayString(): String {
    val openTime = this.open
    val closeTime = this.close

    // A missing open or close time means closed. Identical times, such as both "00:00", mean open
    // around the clock rather than a zero-length day.
    return if (openTime == null || closeTime == null) {
        "Closed today"
    } else if (openTime == closeTime) {
        "Open 24-Hours"
    } else {
        "$openTime - $closeTime"
    }
}
