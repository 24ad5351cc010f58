package com.cyvalia.fenvotor.utility.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Formats the calendar's instant in the default time zone, not in the calendar's own zone.
 */
fun Calendar.toString(formatStyle: String, locale: Locale = Locale.getDefault()): String {
    val simpleDateFormat = SimpleDateFormat(formatStyle, locale)
    return simpleDateFormat.format(this.time)
}

fun String.toCalendar(formatStyle: String, locale: Locale = Locale.getDefault()): Calendar {
    val calendar = Calendar.getInstance(locale)
    val simpleDateFormat = SimpleDateFormat(formatStyle, locale)
    val dateString = this

    // An unparseable string throws ParseException; if parse returns null, the calendar keeps the
    // current time.
    val date: Date? = simpleDateFormat.parse(dateString)
    date?.let {
        calendar.time = date
    }

    return calendar
}

fun Long.toDateString(formatStyle: String, timeZone: TimeZone = TimeZone.getDefault(), locale: Locale = Locale.getDefault()): String {
    val simpleDateFormat = SimpleDateFormat(formatStyle, locale).apply {
        setTimeZone(timeZone)
    }
    return simpleDateFormat.format(Date(this))
}

fun String.toTimeInMillis(formatStyle: String, timeZone: TimeZone = TimeZone.getDefault(), locale: Locale = Locale.getDefault()): Long? {
    val simpleDateFormat = SimpleDateFormat(formatStyle, locale).apply {
        setTimeZone(timeZone)
    }
    // Returns null only when parse yields no date; malformed input throws ParseException.
    return simpleDateFormat.parse(this)?.time
}

fun Date.toString(formatStyle: String, timeZone: TimeZone = TimeZone.getDefault(), locale: Locale = Locale.getDefault()): String {
    val simpleDateFormat = SimpleDateFormat(formatStyle, locale).apply {
        setTimeZone(timeZone)
    }
    return simpleDateFormat.format(this)
}

fun Calendar.daysBetween(cal: Calendar): Long {
    // Truncates toward zero: 36 hours apart gives 1 and -36 hours gives -1. The result is negative
    // when this is earlier than cal.
    return TimeUnit.MILLISECONDS.toDays(this.timeInMillis - cal.timeInMillis)
}
