/*
 * Maps cursor offsets for currency text by shifting each original offset right by an amount
 * derived from the formatted string, clamped to that string's length. The reverse direction only
 * clamps to the original length.
 */
package com.cyvalia.fenvotor.utility.visualtransformations

import androidx.compose.ui.text.input.OffsetMapping

internal class CurrencyOffsetMapping(
    private val originalText: String, private val formattedText: String
) : OffsetMapping {
    /**
     * Counts the commas in the formatted text, adds one for values strictly between 0 and 1, and
     * adds one for the $ sign. For "$1,234.00" that is 1 + 1 = 2, so original offset 4 maps to 6.
     */
    val formattedTextTextOffset: Int
        get() {
            var offset = 0
            val unformattedDouble = formattedText.replace("$", "").replace(",", "").toDoubleOrNull() ?: 0.0
            for (c in formattedText) if (c == ',') offset++

            // Adjust length for under 1.00
            if (unformattedDouble < 1 && unformattedDouble > 0) offset++

            // Add one position for $
            offset++
            return offset
        }

    override fun originalToTransformed(offset: Int): Int {
        val intermediateText = formattedText

        // Ensure dollar sign + desired numbers shown
        if ((offset + formattedTextTextOffset) > intermediateText.length) return intermediateText.length

        return offset + formattedTextTextOffset
    }

    override fun transformedToOriginal(offset: Int): Int = if (offset > originalText.length) originalText.length else offset
}
