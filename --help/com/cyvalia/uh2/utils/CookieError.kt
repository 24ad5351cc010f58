package com.cyvalia.uh2.utils

/**
 * These value strings are sent as the Error property of Cookie Error events.
 */
enum class CookieError(val value: String) {
    NOT_FOUND("Not Found"),
    INVALID("Invalid"),
    OTHER("Other");
}
