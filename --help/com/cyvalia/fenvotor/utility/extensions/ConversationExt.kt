package com.cyvalia.fenvotor.utility.extensions

import java.text.DecimalFormat

private val mileFormatter = DecimalFormat("#.#")

fun Double.milesToMeters(): Double = this * MILE_TO_METER

fun Double.feetToMillimeters(): Double = this * FEET_TO_MILLIMETERS

fun Double.mileToFeet(): Double = this * MILE_TO_FEET

fun Double.feetToMile(): Double = this * FEET_TO_MILES

fun Double.meterToFeet(): Double = this * METERS_TO_FEET

fun Double.poundsToKilograms(): Double = this * POUNDS_TO_KILOGRAMS

fun Double.meterToMile(): Double = this * METER_TO_MILE

fun Double.metersPerSecToMph(): Double = this * METERS_PER_SEC_TO_MPH

fun Double.meterToFormattedMile(): String {
    val mile = meterToMile()
    return when {
        // 0.2 mi is about 322 m. 1000 m gives 0.621 mi, shown as 0.6 mi.
        mile >= MIN_MILES -> "${mileFormatter.format(mile)} mi"
        else -> "${mile.mileToFeet().toInt()} ft"
    }
}

fun Double.floor(): Double = kotlin.math.floor(this)

private const val MILE_TO_METER = 1609.34

private const val MILE_TO_FEET = 5280

private const val METER_TO_MILE = 0.000621371

private const val METERS_PER_SEC_TO_MPH = 2.2369

private const val MIN_MILES = 0.2

private const val FEET_TO_MILES = 0.000189394

private const val METERS_TO_FEET = 3.28084

private const val POUNDS_TO_KILOGRAMS = 0.453592

private const val FEET_TO_MILLIMETERS = 304.8
