package com.fenvotor.android.myuhaul.core.utils

import com.fenvotor.android.myuhaul.core.data.States
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Helpers the profile forms share: the state picker's name-to-code map and the form's date text.
 */
object Utils {
    /** State or province name (the picker's label) to its two-letter code (what the profile stores). */
    val usStates: Map<String, String> = States.entries.associate { it.state to it.abbr }

    /** A form date, MM/dd/yyyy as the date picker writes it, at the start of that day. */
    fun toLocalDate(date: String): LocalDateTime =
        LocalDate.parse(date.trim(), DateTimeFormatter.ofPattern("MM/dd/yyyy")).atStartOfDay()
}
