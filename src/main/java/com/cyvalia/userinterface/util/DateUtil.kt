package com.cyvalia.userinterface.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateUtil {
    companion object {
        /**
         * The Z pattern writes the offset without a colon, for example +0100.
         */
        private const val ISO8601_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

        /**
         * Converts a [Long] type time to an ISO8601 formatted:
         * [String] date representation.
         *
         * @param time the time to convert
         * @return the resulting [String] [Date] representation
         */
        fun convertTimeToISO8601String(time: Long): String {
            // time is milliseconds since the epoch.
            val date = Date(time)

            return convertDateToISO8601String(date)
        }

        /**
         * Converts a [Date] object to an ISO8601 formatted:
         * [String] date representation.
         *
         * @param date the date to convert
         * @return the resulting [String] [Date] representation
         */
        fun convertDateToISO8601String(date: Date): String {
            // A fresh formatter each call keeps SimpleDateFormat, which is not thread-safe, out of
            // shared state. Output uses the device's default time zone.
            return SimpleDateFormat(ISO8601_DATE_PATTERN, Locale.US).format(date)
        }
    }
}
