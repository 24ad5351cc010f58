/*
 * Classifies a postal code as US, Canadian or unknown and formats it to match. The raw value is
 * trimmed and uppercased once, the country getter re-runs the regexes on every access, and both
 * formatting and validity branch on that result.
 */
package com.cyvalia.fenvotor.utility.model

import kotlinx.serialization.Serializable

@Serializable
data class Zipcode(val value: String) {
    enum class Country {
        US, CA, UNKNOWN
    }

    private val cleanedValue: String = value.trim().uppercase()
    val matchedCountry: Country
        get() = when {
            // Only the digits are matched, so "12345-6789" becomes "123456789" and counts as US.
            // US is tried before CA.
            US_ZIP_REGEX.matches(cleanedValue.filter { it.isDigit() }) -> Country.US
            CA_POSTAL_REGEX.matches(cleanedValue) -> Country.CA
            else -> Country.UNKNOWN
        }

    fun getFormattedValue(): String {
        return when (matchedCountry) {
            Country.US -> {
                val digits = cleanedValue.filter { it.isDigit() }
                // For example, nine digits "123456789" become "12345-6789".
                if (digits.length > 5) digits.take(5) + "-" + digits.drop(5) else digits
            }
            Country.CA -> {
                val noSpaces = cleanedValue.replace("[\\s-]".toRegex(), "")
                // For example, "k1a-0b1" is cleaned to "K1A0B1" and then split into "K1A 0B1".
                noSpaces.chunked(3).joinToString(" ")
            }
            else -> cleanedValue
        }
    }

    val isValid: Boolean
        get() = matchedCountry != Country.UNKNOWN

    companion object {
        private val US_ZIP_REGEX = "^\\d{5}(?:[-\\s]?\\d{4})?$".toRegex()
        private val CA_POSTAL_REGEX =
            "^[ABCEGHJ-NPRSTVXY]\\d[ABCEGHJ-NPRSTV-Z][ -]?\\d[ABCEGHJ-NPRSTV-Z]\\d$".toRegex()
    }
}
