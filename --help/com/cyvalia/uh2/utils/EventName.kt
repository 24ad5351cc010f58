package com.cyvalia.uh2.utils

/**
 * Event names as they appear in App Center. Changing a value starts a new event series rather than
 * continuing the existing one.
 */
enum class EventName(val value: String) {
    // Accounts
    LOGIN_ERROR("Login Error"),
    PASSWORD_RESET("Password Reset"),
    COOKIE_ERROR("Cookie Error"),
    ACCOUNT_CREATED("Account Created"),

    // Check In and Out
    MODIFY_RESERVATION("Modify Reservation"),
    EXPRESS_CHECK_IN("Express Check In"),

    // Profile
    BIOMETRICS_CHANGED("Biometrics Changed"),
    LOCATION_PREFERENCE("Location Preference"),

    // Locations
    LOCATION_SEARCHED("Location Searched"),
    LOCATION_DETAIL_INTERACTION("Location Detail Interaction"),

    // Self Pickup and Return
    SELF_PICKUP("Self Pickup"),
    SELF_RETURN("Self Return"),

    // Native Camera
    NATIVE_PHOTO_TAKEN("Native Photo Taken"),

    // Scan and Go
    SCAN_AND_GO("Scan and Go"),
    /**
     * logNativeCameraFailed sends this event with only a PID property.
     */
    PICTURE_FAILED("Take Picture Failed"),

    // Geofence
    GEOFENCE_CREATED("Geofence Created"),
    GEOFENCE_TRIGGERED("Geofence Triggered"),
    NOTIFICATION_LAUNCHED("Notification Launched"),
    GEOFENCE_ERROR("Geofence Error");
}
