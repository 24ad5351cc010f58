/*
 * Converts location finder responses into the Room LocationEntity and formats weekly opening hours
 * for display. HoursOfOperation is first mapped into a WeeklyOperationDTO whose days carry ISO
 * numbers 1 (Monday) to 7 (Sunday). Every day lookup, name and grouping step here relies on that
 * numbering. From that weekly value, toTodayStoreStatusAndHours builds the status line for today,
 * and groupByHours with getRangeTitle and getRangeHours builds rows of consecutive days that share
 * the same hours. The "today" and "open now" results read the device clock, so the same entity can
 * show different text at different times.
 */
package com.fenvotor.android.myuhaul.core.data.extension

import com.fenvotor.android.myuhaul.core.network.location.model.DailyHoursOfOperationDTO
import com.fenvotor.android.myuhaul.core.network.location.model.LocationExceptionHour
import com.fenvotor.android.myuhaul.core.network.location.model.WeeklyOperationDTO
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.cyvalia.mobileapi.locationfinder.model.HoursOfOperation
import com.cyvalia.mobileapi.locationfinder.model.LocationDTO
import com.cyvalia.mobileapi.locationfinder.model.LocationHours
import com.cyvalia.mobileapi.locationfinder.model.LocationService
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json

/**
 * Equal open and close times are treated as round-the-clock opening; if either time is missing the
 * day counts as closed.
 */
private fun DailyHoursOfOperationDTO.toDisplayString(): String {
    return if (open != null && close != null) {
        if (open == close) {
            "Open 24-Hours"
        } else {
            "$open - $close"
        }
    } else {
        "Closed today"
    }
}

fun WeeklyOperationDTO.getStoreHours(): String? {
    return getTodayStoreHours()?.toDisplayString()
}

/**
 * Picks the entry for the current system-date weekday, so the result changes at midnight.
 */
private fun WeeklyOperationDTO.getTodayStoreHours() : DailyHoursOfOperationDTO? {
    return when (LocalDate.now().dayOfWeek) {
        DayOfWeek.MONDAY -> monday
        DayOfWeek.TUESDAY -> tuesday
        DayOfWeek.WEDNESDAY -> wednesday
        DayOfWeek.THURSDAY -> thursday
        DayOfWeek.FRIDAY -> friday
        DayOfWeek.SATURDAY -> saturday
        DayOfWeek.SUNDAY -> sunday
        else -> null
    }
}

/**
 * Expects ISO weekday numbers as set by mapHoursOfOperationToWeeklyOperationDTO, so 1 is Monday;
 * anything outside 1..7 gives "Unknown".
 */
fun Int.toDayName(): String {
    return when (this) {
        1 -> "Monday"
        2 -> "Tuesday"
        3 -> "Wednesday"
        4 -> "Thursday"
        5 -> "Friday"
        6 -> "Saturday"
        7 -> "Sunday"
        else -> "Unknown"
    }
}

/**
 * Builds the Room row from one API location. storeStatusAndHours is a snapshot taken at mapping
 * time, while the weekly hours are stored so the status can be recomputed later.
 */
fun LocationDTO.toEntity(json: Json, is24HourFormat: Boolean = false): LocationEntity {
    return LocationEntity(
        id = this.entityId,
        entityCode = this.entityCode,
        name = this.name,
        isFenvotorOwned = this.isFenvotorOwned,
        mobilePickUpOnly = this.mobilePickUpOnly,
        distance = this.proximity,
        availableServices = this.availableServices.toServiceIds(json),
        rating = (this.averageRating ?: 0).toDouble() / 2,
        latitude = this.address.latitude,
        longitude = this.address.longitude,
        address = this.address.addressLine1,
        address2 = this.address.addressLine2.toString(),
        city = this.address.city,
        state = this.address.stateProvince,
        postalCode = this.address.postalCode,
        country = "",
        county = "",
        phone = this.phoneNumber,
        storeStatusAndHours = businessHours.mapHoursOfOperationToWeeklyOperationDTO()
            .toTodayStoreStatusAndHours(is24HourFormat),
        storeHoursOfOperation = businessHours.mapHoursOfOperationToWeeklyOperationDTO(), // business hours
        gateHoursOfOperation = gateHours.mapHoursOfOperationToWeeklyOperationDTO(), // gate hours
        exceptionHours = this.exceptionHours.map {
            // Copies each exception period field by field into the network-layer model, keeping
            // the order of the source list.
            LocationExceptionHour(
                isOpen = it.isOpen,
                isOnCall = it.isOnCall,
                startDate = it.startDate,
                endDate = it.endDate,
                openTime = it.openTime,
                closeTime = it.closeTime
            )
        },
    )
}

/**
 * Each service id is turned into text and decoded as JSON into a ServiceId. A decode failure
 * yields ServiceId.Unknown, so the output always has the same length and order as the input.
 */
fun List<LocationService>.toServiceIds(json: Json): List<ServiceId> {
    return this.map {
        try {
            json.decodeFromString(ServiceId.serializer(), it.id.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            ServiceId.Unknown
        }
    }
}

/**
 * Two days belong to the same display row only if they are adjacent by number and every time field
 * matches, lunch break included.
 */
private fun continueGroup(
    previousTime: DailyHoursOfOperationDTO,
    currentTime: DailyHoursOfOperationDTO
): Boolean {
    return currentTime.day == previousTime.day + 1 &&
            currentTime.open == previousTime.open &&
            currentTime.close == previousTime.close &&
            currentTime.lunchStart == previousTime.lunchStart &&
            currentTime.lunchEnd == previousTime.lunchEnd
}

/**
 * Example: Mon-Fri 09:00-17:00, Sat 09:00-13:00, Sun with no open time gives [[Mon..Fri], [Sat]].
 * The closed Sunday group is left out.
 */
fun WeeklyOperationDTO.groupByHours(): List<List<DailyHoursOfOperationDTO>> {
    // Null days are dropped before grouping. A gap in the week therefore breaks adjacency, because
    // the day numbers are no longer consecutive.
    val days = listOfNotNull(monday, tuesday, wednesday, thursday, friday, saturday, sunday)

    val result = mutableListOf<List<DailyHoursOfOperationDTO>>()
    var currentGroup = mutableListOf<DailyHoursOfOperationDTO>()

    for (day in days) {
        if (currentGroup.isEmpty() || continueGroup(currentGroup.last(), day)) {
            currentGroup.add(day)
        } else {
            // A finished group is kept only when its first day has an opening time. Days in one
            // group share the same hours, so this drops whole closed runs.
            if (currentGroup.first().open != null) {
                result.add(currentGroup)
            }
            currentGroup = mutableListOf(day)
        }
    }

    // Add the last group
    if (currentGroup.first().open != null) {
        result.add(currentGroup)
    }
    return result
}

/**
 * Compares the first day's ISO number with today's value, so a grouped row counts as today only if
 * it starts on today.
 */
fun List<DailyHoursOfOperationDTO>.isToday(): Boolean {
    return this.firstOrNull()?.day == LocalDate.now().dayOfWeek.value
}

/**
 * Example in 12-hour form with a lunch break: "9:00 AM - 12:00 PM / 1:00 PM - 5:00 PM". The AM/PM
 * text follows the default locale.
 */
fun DailyHoursOfOperationDTO.getOperationHoursAsString(is24HourFormat: Boolean = false): String {
    val timeFormatter = if (is24HourFormat) {
        DateTimeFormatter.ofPattern("HH:mm")
    } else {
        DateTimeFormatter.ofPattern("h:mm a")
    }

    val openTimeString = open?.format(timeFormatter)
    val closeTimeString = close?.format(timeFormatter)
    val lunchStartString = lunchStart?.format(timeFormatter)
    val lunchEndString = lunchEnd?.format(timeFormatter)
    // With no opening and no closing time, an empty string is returned rather than a range.
    if (openTimeString.isNullOrBlank() && closeTimeString.isNullOrBlank()) {
        return ""
    }

    if (lunchStart != null && lunchEnd != null) {
        return "${openTimeString} - ${lunchStartString} / " +
                "${lunchEndString} - ${closeTimeString}"
    }
    return "$openTimeString - $closeTimeString"
}

fun WeeklyOperationDTO.toTodayStoreStatusAndHours(is24HourFormat: Boolean = false): String {
    // A day with no entry falls through to the elvis below and gets "Closed today" without the
    // "Closed:" prefix.
    val currentDayOfWeek = LocalDate.now().dayOfWeek ?: DayOfWeek.MONDAY
    return when (currentDayOfWeek) {
        DayOfWeek.MONDAY -> monday?.toStoreStatusAndHours(is24HourFormat)
        DayOfWeek.TUESDAY -> tuesday?.toStoreStatusAndHours(is24HourFormat)
        DayOfWeek.WEDNESDAY -> wednesday?.toStoreStatusAndHours(is24HourFormat)
        DayOfWeek.THURSDAY -> thursday?.toStoreStatusAndHours(is24HourFormat)
        DayOfWeek.FRIDAY -> friday?.toStoreStatusAndHours(is24HourFormat)
        DayOfWeek.SATURDAY -> saturday?.toStoreStatusAndHours(is24HourFormat)
        DayOfWeek.SUNDAY -> sunday?.toStoreStatusAndHours(is24HourFormat)
    } ?: "Closed today"
}

/**
 * The result is always "<status>: <detail>" so callers can show the status word and the hours
 * together.
 */
fun DailyHoursOfOperationDTO.toStoreStatusAndHours(is24HourFormat: Boolean = false): String {
    return if (open != null && close != null) {
        val openTime = open
        val closeTime = close
        val currentTime = LocalTime.now()

        if (openTime == closeTime) {
            "Open: Open 24-Hours"
        } else {
            // The check is inclusive at both ends. With 09:00-17:00, the current time 17:00 still
            // reports "Open", while 17:00:01 reports "Closed".
            val isOpenNow = !currentTime.isBefore(openTime) && !currentTime.isAfter(closeTime)
            "${if (isOpenNow) "Open" else "Closed"}: ${getOperationHoursAsString(is24HourFormat)}"
        }
    } else {
        "Closed: Closed today"
    }
}

/**
 * Example: a group of days 1..5 gives "Monday - Friday", and a single day 6 gives "Saturday".
 */
fun List<DailyHoursOfOperationDTO>.getRangeTitle(): String {
    return when (size) {
        0 -> ""
        1 -> first().day.toDayName()
        else -> "${first().day.toDayName()} - ${last().day.toDayName()}"
    }
}

/**
 * Uses the first day's hours for the whole row, which holds because grouped days share identical
 * times. The output is always in 12-hour format.
 */
fun List<DailyHoursOfOperationDTO>.getRangeHours(): String {
    return firstOrNull()?.getOperationHoursAsString()
        .orEmpty()
}

fun HoursOfOperation.mapHoursOfOperationToWeeklyOperationDTO(): WeeklyOperationDTO {
    // Sets day to DayOfWeek.value, the 1..7 numbering that continueGroup, isToday and toDayName
    // depend on.
    fun LocationHours.mapLocationHoursToDailyHours(week: DayOfWeek) : DailyHoursOfOperationDTO {
        return DailyHoursOfOperationDTO(
            day = week.value,
            open = this.openTime,
            close = this.closeTime,
            isOnCall = this.isOnCall,
            lunchStart = this.lunchBreakStart,
            lunchEnd = this.lunchBreakEnd
        )
    }

    return WeeklyOperationDTO(
        monday = monday.mapLocationHoursToDailyHours(DayOfWeek.MONDAY),
        tuesday = tuesday.mapLocationHoursToDailyHours(DayOfWeek.TUESDAY),
        wednesday = wednesday.mapLocationHoursToDailyHours(DayOfWeek.WEDNESDAY),
        thursday = thursday.mapLocationHoursToDailyHours(DayOfWeek.THURSDAY),
        friday = friday.mapLocationHoursToDailyHours(DayOfWeek.FRIDAY),
        saturday = saturday.mapLocationHoursToDailyHours(DayOfWeek.SATURDAY),
        sunday = sunday.mapLocationHoursToDailyHours(DayOfWeek.SUNDAY)
    )
}
