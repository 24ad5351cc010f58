package com.cyvalia.uh2.utils

/**
 * These value strings are sent as the Error property of Geofence Error events.
 */
enum class GeofenceError(val value: String) {
    GEOFENCE_NOT_AVAILABLE("Geofence Not Available"),
    TOO_MANY_GEOFENCES("Too Many Geofences"),
    TOO_MANY_PENDING_INTENTS("Too Many Pending Intents"),
    UNKNOWN_ERROR("Unknown Error");
}
