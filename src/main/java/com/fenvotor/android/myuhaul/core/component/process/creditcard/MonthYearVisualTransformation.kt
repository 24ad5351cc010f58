/*
 * Shows up to four raw characters as "MM / YY" while the stored text stays unchanged. filter
 * inserts the three-character " / " after the second character and hides anything past the fourth,
 * and its offset mapping keeps the cursor aligned across that gap. getMonthYear cuts the raw text
 * at the same 2 and 4 positions, so the shown and parsed parts match.
 */
package com.fenvotor.android.myuhaul.core.component.process.creditcard

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.min

class MonthYearVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedDate = text.text
        var transformedString = ""

        if (trimmedDate.isNotEmpty()) {
            transformedString =
                transformedString + trimmedDate.substring(0, min(trimmedDate.length, 2))
        }

        // The separator appears only once a third character exists, so "12" shows as "12" and
        // "123" as "12 / 3".
        if (trimmedDate.length > 2) {
            transformedString = "$transformedString / ${
                trimmedDate.substring(
                    2,
                    min(trimmedDate.length, 4)
                )
            }"
        }

        val transformedText = AnnotatedString(text = transformedString)

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                if (offset <= 0) return 0
                if (offset <= 2) return offset
                // Raw offsets 3 to 4 move right by the three separator characters, and later
                // offsets are clamped because those characters are hidden: 4 maps to 7, and 5 also
                // maps to 7.
                return min(offset, 4) + 3
            }

            override fun transformedToOriginal(offset: Int): Int {
                if (offset <= 0) return 0
                if (offset <= 2) return offset
                // Display positions 3 to 5 lie inside " / " and map back to raw offset 2.
                if (offset <= 5) return 2
                return min(offset - 3, 4)
            }
        }

        return TransformedText(transformedText, offsetMapping)
    }

    fun getMonthYear(text: String): Pair<String, String> {
        var monthString = ""
        var yearString = ""

        if (text.isNotEmpty()) {
            monthString = text.substring(0, min(text.length, 2))
        }

        if (text.length > 2) {
            yearString = text.substring(2, min(text.length, 4))
        }

        return Pair(monthString, yearString)
    }
}
