package com.cyvalia.uh2.utils

/**
 * Outcome labels for the password reset and account creation events, sent as the Status property.
 */
enum class SharedStatusA(val value: String) {
    NOT_SET("Not Set"),
    VERIFIED("Verified"),
    ALREADY_VERIFIED("Already Verified"),
    INVALID_PIN("Invalid Pin"),
    PIN_EXPIRED("Pin Expired"),
    PIN_NOT_CREATED("Pin Not Created"),
    WRONG_EMAIL("Wrong Email"),
    COULD_NOT_COMMUNICATE("Could Not Communicate"),
    TOO_MANY_ATTEMPTS("Too Many Attempts");
}
