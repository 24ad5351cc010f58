package com.cyvalia.fenvotor.utility.calendar

/**
 * Every day defaults to null, so any subset of days can be given.
 */
data class StoreHoursOfOperation (
        val sunday: Day? = null,
        val monday: Day? = null,
        val tuesday: Day? = null,
        val wednesday: Day? = null,
        val thursday: Day? = null,
        val friday: Day? = null,
        val saturday: Day? = null,
        val today: Day? = null
)
