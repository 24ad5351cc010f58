/*
 * Holds a cached location row and builds it from the network location DTO, turning today's store
 * hours into a one-line status text. toEntity maps the DTO and calls toTodayStoreStatusAndHours,
 * which picks today's daily entry and passes it to toStoreStatusAndHours. Both read the device's
 * current date and time, so storeStatusAndHours is a snapshot taken at conversion, while the
 * weekly hours are kept whole for later display. isExpired compares the entity's creation stamp
 * with the clock.
 */
package com.fenvotor.android.myuhaul.core.room.entity

import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import com.cyvalia.network.model.UhiEntityCode
import com.fenvotor.android.myuhaul.core.network.location.model.DailyHoursOfOperationDTO
import com.fenvotor.android.myuhaul.core.network.location.model.LocationDTO
import com.fenvotor.android.myuhaul.core.network.location.model.LocationExceptionHour
import com.fenvotor.android.myuhaul.core.network.location.model.WeeklyOperationDTO
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale
import java.util.concurrent.TimeUnit

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A U-Haul location as stored in `uhi_locations` (AppDatabase_AutoMigration_40_41 creates the table);
 * the properties carry the column names. lastRetrievedAtInMilli marks when it was fetched.
 */
@Entity(tableName = "uhi_locations")
data class LocationEntity(
    @PrimaryKey val id: Int = 0,
    val entityCode: UhiEntityCode = UhiEntityCode(),
    val name: String = "",
    val isFenvotorOwned: Boolean = false,
    val mobilePickUpOnly: Boolean = false,
    val distance: Double? = null,
    val availableServices: List<ServiceId> = emptyList(),
    val rating: Double = 0.0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String = "",
    val address2: String = "",
    val city: String = "",
    val state: String = "",
    val postalCode: String = "",
    val county: String = "",
    val country: String = "",
    val phone: String = "",
    val storeStatusAndHours: String = "",
    val storeHoursOfOperation: WeeklyOperationDTO? = null,
    val gateHoursOfOperation: WeeklyOperationDTO? = null,
    val exceptionHours: List<LocationExceptionHour> = emptyList(),
    val lastRetrievedAtInMilli: Long = System.currentTimeMillis(),
) {
    /** "address, city, state postalCode", e.g. "123 Main St, Phoenix, AZ 85004". */
    val formattedAddress: String
        get() = "$address, $city, $state $postalCode"

    /** The store's days Monday to Sunday; days without an entry are left out. */
    val orderedStoreHoursOfOperation: List<DailyHoursOfOperationDTO>
        get() = storeHoursOfOperation?.run {
            // A null storeHoursOfOperation gives an empty list.
            listOfNotNull(monday, tuesday, wednesday, thursday, friday, saturday, sunday)
        }.orEmpty()

    /** A stored location is refetched once it is older than a day. */
    fun isExpired(): Boolean =
        System.currentTimeMillis() - lastRetrievedAtInMilli > TimeUnit.DAYS.toMillis(1)
}

/**
 * Expects at least one address and one phone, since only the first of each is read; city, state
 * and postal code keep their empty defaults because address already carries the joined line.
 * Rating is halved, so an average of 9 becomes 4.5, and a missing rating becomes 0.0. Service
 * names with no matching ServiceId entry are dropped.
 */
fun LocationDTO.toEntity(): LocationEntity {
    // lastRetrievedAtInMilli is not passed, so it takes the moment of conversion. Distance is
    // rounded to at most two decimals with US symbols so the dot-separated text parses back, e.g.
    // 3.14159 becomes 3.14.
    return LocationEntity(
        id = id,
        entityCode = UhiEntityCode(entityNumber),
        name = name,
        rating = (rating?.averageRating?.toDouble() ?: 0.0) / 2,
        address = "${addresses[0].addressLine1}, ${addresses[0].city}, ${addresses[0].state} ${addresses[0].postalCode}",
        phone = phones[0].number,
        storeStatusAndHours = storeHoursOfOperation.toTodayStoreStatusAndHours(),
        storeHoursOfOperation = storeHoursOfOperation,
        gateHoursOfOperation = gateHoursOfOperation,
        distance = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(proximity).toDouble(),
        availableServices = availableServices.mapNotNull { s -> ServiceId.entries.find { it.name == s.service } },
        latitude = addresses[0].latitude,
        longitude = addresses[0].longitude,
    )
}

/**
 * Uses the device's current local date; a day with no entry yields "Closed today" without the
 * "Closed: " prefix that the daily form carries.
 */
fun WeeklyOperationDTO.toTodayStoreStatusAndHours(): String {
    val today = LocalDate.now().dayOfWeek ?: DayOfWeek.MONDAY

    return when (today) {
        DayOfWeek.MONDAY -> monday?.toStoreStatusAndHours()
        DayOfWeek.TUESDAY -> tuesday?.toStoreStatusAndHours()
        DayOfWeek.WEDNESDAY -> wednesday?.toStoreStatusAndHours()
        DayOfWeek.THURSDAY -> thursday?.toStoreStatusAndHours()
        DayOfWeek.FRIDAY -> friday?.toStoreStatusAndHours()
        DayOfWeek.SATURDAY -> saturday?.toStoreStatusAndHours()
        DayOfWeek.SUNDAY -> sunday?.toStoreStatusAndHours()
        else -> null
    } ?: "Closed today"
}

/**
 * Both ends of the opening interval are inclusive: with 08:00 to 17:00, noon and 17:00 exactly
 * give "Open: 08:00 - 17:00", while 17:01 gives "Closed: 08:00 - 17:00". A missing open or close
 * time means closed all day.
 */
fun DailyHoursOfOperationDTO.toStoreStatusAndHours(): String {
    return if (open == null || close == null) {
        "Closed: Closed today"
    } else {
        val currentTime = LocalTime.now()
        // Identical opening and closing times mean the store never closes
        if (open == close) {
            "Open: Open 24-Hours"
        } else if (!currentTime.isBefore(open) && !currentTime.isAfter(close)) {
            "Open: $open - $close"
        } else {
            "Closed: $open - $close"
        }
    }
}
