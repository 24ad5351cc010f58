/*
 * Checks payment form input: US and Canadian postal codes by regular expression, and a card expiry
 * string by year and month range.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment

import java.time.LocalDate
import java.util.regex.Matcher
import java.util.regex.Pattern

object Validation {

    fun isValidUSZipCode(zipCodeToValidate: String?): Boolean {
        val pattern: Pattern =
            Pattern.compile("^([0-9]{5})([\\-]{1}[0-9]{4})?$", Pattern.CASE_INSENSITIVE)
        // A null input becomes the text null, which cannot match; 12345 and 12345-6789 pass.
        val matcher: Matcher = pattern.matcher(zipCodeToValidate.toString())
        return matcher.matches()
    }

    /**
     * Null is checked as empty and fails. Letters match in either case, so k1a 0b6 passes.
     */
    fun isValidCanadianZipCode(zipCodeToValidate: String?): Boolean =
        Pattern.compile("^([A-Z][0-9][A-Z])([\\- ][0-9][A-Z][0-9])$", Pattern.CASE_INSENSITIVE)
                .matcher(zipCodeToValidate ?: "").matches()

    // The first two characters are the month, the last two the year within the 2000s.
    fun isValidCardExpDate(cardYear: String?): Boolean {
        val yearInt = LocalDate.now().year
        // An unparsable month becomes 0, which is outside 1..12.
        return if (cardYear != null && (cardYear.takeLast(2).toIntOrNull() ?: 0) + 2000 > yearInt) {
            (cardYear.take(2).toIntOrNull() ?: 0) in 1..12
        } else {
            false
        }
    }
}
