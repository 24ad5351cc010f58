package com.fenvotor.android.myuhaul.core.data.extension

import java.text.DecimalFormat

private val mileFormatter = DecimalFormat("#.#")

private const val FEET_TO_MILES = 0.000189394
private const val METER_TO_MILE = 0.000621371
private const val MILE_TO_FEET = 5280
private const val MILE_TO_METER = 1609.34
private const val METERS_PER_SEC_TO_MPH = 2.2369
private const val METERS_TO_FEET = 3.28084
private const val FEET_TO_MILLIMETERS = 304.8
private const val POUNDS_TO_KILOGRAMS = 0.453592
private const val MIN_MILES = 0.2

fun Double.poundsToKilograms(): Double = this * POUNDS_TO_KILOGRAMS

fun Double.feetToMillimeters(): Double = this * FEET_TO_MILLIMETERS

fun Double.meterToFormattedMile(): String {
    val mile = this.meterToMile()

    // Under 0.2 mi the distance is shown in feet, truncated. Example: 200 m is 0.124 mi, which is
    // 656.2 ft, shown as "656 ft".
    return if (mile >= MIN_MILES) {
        // Keeps at most one decimal and uses the default locale's separator. Example: 1000 m is
        // 0.621 mi, shown as "0.6 mi".
        val mileFormatted = mileFormatter.format(mile)
        "$mileFormatted mi"
    } else {
        val feet = mile.mileToFeet()
        val roundedFeet = feet.toInt().toString()
        "$roundedFeet ft"
    }
}

fun Double.floor(): Double {
    return kotlin.math.floor(this)
}

fun Double.meterToMile(): Double = this * METER_TO_MILE

fun Double.feetToMile(): Double = this * FEET_TO_MILES

fun Double.mileToFeet(): Double = this * MILE_TO_FEET

/**
 * The receiver is in miles.
 */
fun Double.toMeters(): Double = this * MILE_TO_METER

fun Double.toMph(): Double = this * METERS_PER_SEC_TO_MPH

fun Double.meterToFeet(): Double = this * METERS_TO_FEET
