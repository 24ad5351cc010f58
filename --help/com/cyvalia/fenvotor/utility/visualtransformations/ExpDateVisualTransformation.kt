package com.cyvalia.fenvotor.utility.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/**
 * Mainly to handle the conversion of this key:
 * `102030`
 * to this display string:
 * `10/2030`
 */
fun expDateVisualTransformation(text: AnnotatedString): TransformedText {
    val expDateLength = 6

    var paddedDateString = text.text


    // Only the first 6 characters are shown.
    if (paddedDateString.length >= expDateLength) {
        paddedDateString = paddedDateString.slice(0..5)
    }

    var maskedDateString = ""

    paddedDateString.forEachIndexed { i, c ->

        maskedDateString += c
        // A single slash follows the second character, so a 2-character input shows as "10/".
        if (i == 1) {
           maskedDateString += "/" // add separator after the month for display
        }
    }

    val creditCardOffsetTranslator = object : OffsetMapping {
        // Offsets from 2 on shift by one past the slash, so 4 maps to 5. Anything above 6 clamps
        // to 7, the full masked length.
        override fun originalToTransformed(offset: Int): Int {
            if (offset <= 1) {
                return offset
            }
            if (offset <= 6) {
                return offset + 1
            }
            return 7
        }

        // Transformed offset 2 sits before the slash and maps back unchanged. Anything above 7
        // clamps to 6.
        override fun transformedToOriginal(offset: Int): Int {
            if (offset <= 2) {
                return offset
            }
            if (offset <= 7) {
                return offset - 1
            }
            return 6
        }
    }

    return TransformedText(
        AnnotatedString(maskedDateString),
        creditCardOffsetTranslator
    )
}
