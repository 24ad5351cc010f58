package com.fenvotor.android.myuhaul.core.room.entity

import com.fenvotor.android.myuhaul.core.network.location.model.DailyHoursOfOperationDTO
import com.fenvotor.android.myuhaul.core.network.location.model.LocationDTO
import com.fenvotor.android.myuhaul.core.network.location.model.WeeklyOperationDTO
import java.text.DecimalFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "locations")
data class LocationEntity(
    @PrimaryKey(autoGenerate = true) val index: Int = 0,
    val id: Int,
    val entityNumber: String,
    val name: String,
    val rating: Double,
    val address: String,
    val phone: String,
    val storeStatusAndHours: String,
    val distance: Double,
    val services: List<String>,
    val latitude: Double,
    val longitude: Double,
)

/**
 * Rating is halved, so an average of 8.0 becomes 4.0, and a missing rating gives 0.0. Only the
 * first address and phone are read, so an empty list throws. Distance keeps two decimals: 3.14159
 * becomes 3.14.
 */
fun LocationDTO.toEntity(): LocationEntity {
    return LocationEntity(
        id = id,
        entityNumber = entityNumber,
        name = name,
        rating = (rating?.averageRating?.toDouble() ?: 0.0) / 2,
        address = "${addresses[0].addressLine1}, ${addresses[0].city}, ${addresses[0].state} ${addresses[0].postalCode}",
        phone = phones[0].number,
        storeStatusAndHours = storeHoursOfOperation.toTodayStoreStatusAndHours(),
        distance = DecimalFormat("#.##").format(proximity).toDouble(),
        services = availableServices.map { it.service },
        latitude = addresses[0].latitude,
        longitude = addresses[0].longitude,
    )
}

/**
 * Depends on the device's current date. A missing entry for today yields "Closed today".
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
 * Both bounds are inclusive: with 08:00 - 18:00, the store still shows open at 18:00.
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
