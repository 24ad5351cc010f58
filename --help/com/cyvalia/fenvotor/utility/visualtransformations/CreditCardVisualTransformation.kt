package com.cyvalia.fenvotor.utility.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/**
 * Mainly to handle the conversion of this key:
 * `1111222233334444`
 * to this display string:
 * `1111-2222-3333-4444`
 */
fun creditCardVisualTransformation(text: AnnotatedString): TransformedText {
    val creditCardNumberMaxLength = 16

    var paddedNumberString = text.text


    // Input past 16 characters is dropped from the display; only the first 16 are grouped.
    if (paddedNumberString.length >= creditCardNumberMaxLength) {
        paddedNumberString = paddedNumberString.slice(0..15)
    }

    var maskedNumberString = ""

    paddedNumberString.forEachIndexed { i, c ->

        maskedNumberString += c
        // A dash follows indexes 3, 7 and 11 but not 15, so 16 digits give 19 characters. A 4-, 8-
        // or 12-character input ends with a dash.
        if (i % 4 == 3 && i != 15) {
            maskedNumberString += "-" // add separator every 4 digits for display
        }
    }

    val creditCardOffsetTranslator = object : OffsetMapping {
        // Each full group of four shifts later offsets by one, so 4 maps to 5, just past the first
        // dash. Offsets above 16 clamp to 19, the full masked length.
        override fun originalToTransformed(offset: Int): Int {
            if (offset <= 3) {
                return offset
            }
            if (offset <= 7) {
                return offset + 1
            }
            if (offset <= 11) {
                return offset + 2
            }
            if (offset <= 16) {
                return offset + 3
            }
            return 19
        }

        override fun transformedToOriginal(offset: Int): Int {
            if (offset <= 4) {
                return offset
            }
            if (offset <= 9) {
                return offset - 1
            }
            if (offset <= 14) {
                return offset - 2
            }
            if (offset <= 19) {
                return offset - 3
            }
            return 16
        }
    }

    return TransformedText(
        AnnotatedString(maskedNumberString),
        creditCardOffsetTranslator,
    )
}
