package com.fenvotor.android.myuhaul.core.data.extension

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@SuppressLint("SimpleDateFormat")
fun Long.generateDate(): String {
    val date = Date(this)
    val format = SimpleDateFormat("MM/dd/yyyy").apply {
        // Always renders in UTC, whatever the device zone, so 0L gives "01/01/1970" everywhere.
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return format.format(date)
}

fun String.isDateValid(): Boolean {
    // Only MM/dd/yyyy input passes; any parse exception yields false.
    return runCatching { this.toLocalDate() }.isSuccess
}

fun Date.isMoreThan1MinutesApart(date2: Date): Boolean {
    val difference = abs(this.time - date2.time)
    // Strictly greater, so exactly 60000 ms apart is false; argument order doesn't matter.
    return difference > TimeUnit.MINUTES.toMillis(1)
}

fun Date.isSameDay(date2: Date): Boolean {
    return this.toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDate() == date2.toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
}

fun Date.isToday(): Boolean {
    return this.toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDate() == LocalDate.now()
}

fun LocalDateTime.isWithinAnHour(): Boolean {
    val now = LocalDateTime.now()
    // Both bounds are exclusive, and future times return false.
    return (this.isAfter(now.minus(1, ChronoUnit.HOURS)) &&
            this.isBefore(now))
}

fun Date.toDateFormat(): String {
    val dateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    return dateFormat.format(this)
}

// Formats as yyyyMMdd
fun LocalDate.toDigitDateFormat(): String {
    // Zero-padded, so 2024-03-05 gives "20240305".
    val monthValue = String.format("%02d", monthValue)
    val dayOfMonth = String.format("%02d", dayOfMonth)
    return "$year$monthValue$dayOfMonth"
}

fun String.toLocalDate(): LocalDate {
    return this.toLocalDateTime().toLocalDate()
}
fun String.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.of(
        LocalDate.parse(this, DateTimeFormatter.ofPattern("MM/dd/yyyy")),
        LocalTime.MIDNIGHT
    )
}

fun LocalDate.toSimpleDateFormat(): String {
    val monthValue = String.format("%02d", monthValue)
    val dayOfMonth = String.format("%02d", dayOfMonth)
    return "$monthValue/$dayOfMonth/$year"
}

fun LocalTime.toStorageNotificationFormat(): String {
    val fullTimeFormat = DateTimeFormatter.ofPattern("h:mm a")
    val shortenedTimeFormat = DateTimeFormatter.ofPattern("h a")

    // Within 30 seconds either side of any hour the minutes are dropped, so 14:00:10 formats as "2
    // PM" and 14:00:40 as "2:00 PM".
    val timeIsBetween12and1 = minute == 0 && second < 30 || minute == 59 && second >= 30
    val timeFormat = if (timeIsBetween12and1) {
        shortenedTimeFormat
    } else {
        fullTimeFormat
    }

    return format(timeFormat)
}

fun Date.toTimeFormat(): String {
    val localDateTime = this.toInstant()
        .atZone(ZoneId.systemDefault())
    // Uses the device zone and 12-hour padding, e.g. "02:05PM".
    return DateTimeFormatter.ofPattern("hh:mma").format(localDateTime)
}
