package com.belritra.datacapture.id.data

import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Date
import java.util.TimeZone

/**
 * day and month may be null for a partial date, but year is always set. month is 1-based.
 */
class DateResult(val day: Int?, val month: Int?, val year: Int) {
    
    fun getLocalDate(): Date {
        val zone = TimeZone.getDefault()
        return convertToDate(zone)
    }
    
    fun getUtcDate(): Date {
        val timeZone = TimeZone.getTimeZone("UTC")
        return convertToDate(timeZone)
    }
    
    @Deprecated("")
    fun toDate(): Date {
        return getUtcDate()
    }
    
    // Midnight of the date in the given zone; a missing day or month defaults to the first.
    private fun convertToDate(timeZone: TimeZone): Date {
        // The calendar starts at the current time, but every field is overwritten below, so the
        // result does not depend on the clock. Calendar is lenient by default, so day 31 with
        // month 2 in 2023 rolls over to March 3.
        val calendar = Calendar.getInstance(timeZone)
        calendar[MILLISECOND] = 0
        calendar[SECOND] = 0
        calendar[MINUTE] = 0
        calendar[HOUR_OF_DAY] = 0
        calendar[DAY_OF_MONTH] = day ?: 1
        // Calendar months are 0-based, so month 3 becomes MONTH 2, which is March.
        calendar[MONTH] = month?.let { it - 1 } ?: 0
        calendar[YEAR] = year
        return calendar.time
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as DateResult
        
        if (day != other.day) return false
        if (month != other.month) return false
        if (year != other.year) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        // A null day or month hashes as 0. This makes null and 0 collide in the hash only, and
        // equals still tells them apart.
        var result = day ?: 0
        result = 31 * result + (month ?: 0)
        result = 31 * result + year
        return result
    }
}
