/*
 * Masks up to eight typed digits with slashes after the second and fourth, turning "12252024" into
 * "12/25/2024", and maps cursor offsets around those two slashes. Characters past the eighth are
 * dropped before masking.
 */
package com.cyvalia.fenvotor.utility.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DateVisualTransformation: VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val dateLength = 8

        var paddedDateString = text.text


        if (paddedDateString.length >= dateLength) {
            paddedDateString = paddedDateString.slice(0..7)
        }

        var maskedDateString = ""

        paddedDateString.forEachIndexed { i, c ->
            maskedDateString += c
            // Slashes are added only after indexes 1 and 3, so two typed digits already show a
            // trailing slash: "12" becomes "12/".
            if (i < 4 && i % 2 == 1) {
                maskedDateString += "/"
            }
        }

        val dateOffsetTranslator = object : OffsetMapping {
            // Original offsets 0–1 sit before both slashes, 2–3 past one and 4–7 past two; offset
            // 4 maps to 6 and offset 8 to 10.
            override fun originalToTransformed(offset: Int): Int {
                if (offset <= 1) {
                    return offset
                }

                if (offset <= 3) {
                    return offset + 1
                }

                if (offset <= 7) {
                    return offset + 2
                }
                return 10 //  masked has length 10
            }

            // Reverse of the mapping above: transformed 3, just past the first slash, gives 2, 6
            // gives 4 and 10 gives 8.
            override fun transformedToOriginal(offset: Int): Int {
                if (offset <= 2) {
                    return offset
                }

                if (offset <= 5) {
                    return offset - 1
                }

                if (offset <= 9) {
                    return offset - 2
                }
                return 8 // a full date has 8 digits
            }
        }

        return TransformedText(
            AnnotatedString(maskedDateString),
            dateOffsetTranslator
        )
    }
}
