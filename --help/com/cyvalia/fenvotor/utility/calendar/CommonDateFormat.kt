package com.cyvalia.fenvotor.utility.calendar

enum class CommonDateFormat(val formatStyle: String) {
    YEAR_MONTH_DAY_NO_SPACE("yyyyMMdd"),
    MONTH_DAY_YEAR_SLASH("MM/dd/yyyy"),
    YEAR_MONTH_DAY_DASH("yyyy-MM-dd"),
    FULL_MONTH_DAY_YEAR("MMMM dd yyyy"),
    MONTH_DAY("MMMM dd"),
    /**
     * This pattern separates time fields with dashes and ends with a Z offset such as +0000.
     */
    ISO_8601_NO_OFFSET("yyyy-MM-dd'T'HH-mm-ss.SSSZ"),
    YEAR_MONTH_DAY_COLON("yyyy:MM:dd"),
    /**
     * hh is 12-hour (01–12) with no AM/PM marker, while HH is 00–23.
     */
    HOUR_MINUTE_SECOND_COLON("hh:mm:ss"),
    HOUR_MINUTE_SECOND_IN_DAY_COLON("HH:mm:ss"),
    HOUR_MINUTE_SECOND_IN_DAY_NO_SPACE("HHmmss"),
    HOUR_MINUTE("hh:mm"),
    AM_PM_MARKER("a"),
}
