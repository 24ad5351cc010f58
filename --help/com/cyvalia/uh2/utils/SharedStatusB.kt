package com.cyvalia.uh2.utils

/**
 * Outcome labels for the reservation, check-in, pickup, return, photo and Scan and Go events.
 */
enum class SharedStatusB(val value: String) {
    SUCCESS("Success"),
    FAILURE("Failure"),
    CANCEL("Cancel"),
    UNKNOWN("Unknown");
}
