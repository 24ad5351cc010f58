package com.cyvalia.uh2.utils

/**
 * These value strings are sent as the Error property of Login Error events.
 */
enum class LoginError(val value: String) {
    INVALID_EMAIL("Invalid Email"),
    INVALID_PASSWORD("Invalid Password"),
    ACCOUNT_NOT_VERIFIED("Account Not Verified"),
    PASSWORD_NOT_SET("Password Not Set"),
    LOCKED_ACCOUNT("Locked Account"),
    OTHER("Other");
}
