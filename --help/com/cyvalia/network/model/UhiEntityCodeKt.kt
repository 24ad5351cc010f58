package com.cyvalia.network.model

private const val MIN_ENTITY_CODE_LENGTH = 6
private const val INVALID_ID = "000000"

// Trims the code and left-pads it with zeros to six characters; null or blank input yields the invalid id.
internal fun safeEntityCode(value: String?): String {
    if (value.isNullOrEmpty()) return INVALID_ID
    val trimmed = value.trim()
    if (trimmed.isEmpty()) return INVALID_ID
    // Negative for codes longer than six characters. Those are kept whole, never truncated:
    // "1234567" stays as it is, while "12" becomes "000012".
    val paddingSize = MIN_ENTITY_CODE_LENGTH - trimmed.length
    return buildString {
        if (paddingSize > 0) {
            repeat(paddingSize) { append('0') }
        }
        append(trimmed)
    }
}
