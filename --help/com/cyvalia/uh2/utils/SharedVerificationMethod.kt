package com.cyvalia.uh2.utils

/**
 * Sent as the Verification Method property, alongside a SharedStatusA status.
 */
enum class SharedVerificationMethod(val value: String) {
    EMAIL("Email"),
    PHONE("Phone");
}
