package com.cyvalia.uh2.utils

/**
 * These value strings are sent as the Status property of Location Preference events.
 */
enum class LocationPreferenceStatus(val value: String) {
    ADDRESS("Address"),
    USER_LOCATION("User Location");
}
