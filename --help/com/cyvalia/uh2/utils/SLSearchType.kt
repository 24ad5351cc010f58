package com.cyvalia.uh2.utils

/**
 * Lowercase values never equal the uppercase constant names in case-sensitive comparisons.
 */
enum class SLSearchType(val value: String) {
    TEXT("text"),
    QR("qr")
}
