package com.cyvalia.uh2.utils

/**
 * Property keys are shared across events. Each key must keep one meaning so its values stay
 * comparable.
 */
enum class PropertyName(val value: String) {
    ERROR("Error"),
    STATUS("Status"),
    DURATION_SECS("Duration (Secs)"),
    DURATION_RANGE("Duration (Range)"),
    VERIFICATION_METHOD("Verification Method"),
    SERVICES("Services"),
    TYPE("Type"),
    PID("PID"),
    LOCATION("Location"),
    TIME("Time");
}
