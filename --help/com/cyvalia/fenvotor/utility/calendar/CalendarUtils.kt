package com.cyvalia.fenvotor.utility.calendar

import java.util.Calendar

object CalendarUtils {

    /**
     * Produces "/Date(<millis><offset>)/", so 0 with offset -0500 gives "/Date(0-0500)/". The
     * offset is the current one, not the one at timeInMillis.
     */
    fun convertToFenvoTorTimestamp(timeInMillis: Long): String {
        return "/Date($timeInMillis${Calendar.getInstance().time.toString("Z")})/"
    }

    fun getTodayStoreHours(storeHoursOfOperation: StoreHoursOfOperation): String {
        // DAY_OF_WEEK returns one of the seven days, and the else branch is treated as closed.
        return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> getStoreHours(storeHoursOfOperation.monday)
            Calendar.TUESDAY -> getStoreHours(storeHoursOfOperation.tuesday)
            Calendar.WEDNESDAY -> getStoreHours(storeHoursOfOperation.wednesday)
            Calendar.THURSDAY -> getStoreHours(storeHoursOfOperation.thursday)
            Calendar.FRIDAY -> getStoreHours(storeHoursOfOperation.friday)
            Calendar.SATURDAY -> getStoreHours(storeHoursOfOperation.saturday)
            Calendar.SUNDAY -> getStoreHours(storeHoursOfOperation.sunday)
            else -> getStoreHours(null)
        }
    }

    private fun getStoreHours(day: Day?): String {
        return day?.let {
            // Hours show only when both open and close are non-empty; a null day or an empty time
            // reads as closed.
            if (it.open.isNotEmpty() && day.close.isNotEmpty()) {
                "Open today    " + parseFenvoTorTimestampForOpenAndCloseTimes(day.open) + " - " + parseFenvoTorTimestampForOpenAndCloseTimes(day.close)
            } else "Close today"
        } ?: kotlin.run { "Close today" }
    }

    private fun parseFenvoTorTimestampForOpenAndCloseTimes(rawDate: String): String {
        // Expects only digits inside the wrapper, as in "/Date(0)/"; anything else makes toLong
        // throw NumberFormatException.
        return rawDate.replace("/Date(", "").replace(")/", "").toLong().toDateString("h:mm a")
    }
}
