package com.cyvalia.network.google.service.routing.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.concurrent.TimeUnit

@Serializable
data class GoogleRoute(
    @SerialName("distanceMeters") val distanceMeters: Int,
    @SerialName("duration") val duration: String,
    @SerialName("polyline") val polyline: Polyline,
    @SerialName("legs") val routeLegStep: List<RouteLegStep> = emptyList(),
    @SerialName("warnings") val warnings: List<String> = emptyList(),
    @SerialName("viewport") val viewport: Viewport,
    @SerialName("routeToken") val token: String = ""
) {
    @Serializable
    data class Viewport(
        @SerialName("low") val low: RoutingLocation.LatLng,
        @SerialName("high") val high: RoutingLocation.LatLng
    )

    /**
     * Formats the duration, e.g. 3600s as "1 hr" and 4050s as "1 hr 7 min".
     * Remaining seconds are dropped.
     */
    fun getDurationFormatted(): String {
        /**
         * Expects a seconds string such as "4050s"; any other text makes toLong throw
         * NumberFormatException.
         */
        val durationLong = duration.removeSuffix("s").toLong()
        val timeHours = TimeUnit.SECONDS.toHours(durationLong)
        /**
         * Minutes left after whole hours: 4050s gives 67 total minutes minus 60, so 7.
         */
        val timeMinutes =
            TimeUnit.SECONDS.toMinutes(durationLong) - TimeUnit.HOURS.toMinutes(timeHours)

        var formattedTime = ""
        if (timeHours > 0) formattedTime += "${timeHours.toInt()} hr"
        if (timeMinutes > 0) {
            // Adds a separating space only when an hour part exists.
            formattedTime = if (formattedTime.isNotBlank()) formattedTime + " " else formattedTime
            formattedTime += "${timeMinutes.toInt()} min"
        }
        /**
         * Durations under 60s give an empty string.
         */
        return formattedTime
    }
}
