package com.cyvalia.fenvotor.utility.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.cyvalia.fenvotor.utility.model.Zipcode

class ZipcodeVisualTransformation : VisualTransformation {

    private fun caPostalOffsetMapping(original: String): OffsetMapping {
        // The length check ignores whitespace, but offsets are applied unchanged to the original
        // text.
        val strippedText = original.replace("\\s".toRegex(), "")

        return object : OffsetMapping {
            // One character is inserted after the third once more than three non-whitespace
            // characters exist. Offset 3 stays put and 4 maps to 5.
            override fun originalToTransformed(offset: Int): Int =
                if (offset >3 && strippedText.length > 3) offset + 1 else offset

            override fun transformedToOriginal(offset: Int): Int =
                if (offset >3 && strippedText.length > 3) offset - 1 else offset
        }

    }

    private fun usZipOffsetMapping(original: String): OffsetMapping {
        val strippedText = buildString {
            for (char in original) {
                if (char.isDigit()) {
                    append(char)
                }
            }
        }

        return object : OffsetMapping {

            /**
             * The same rule applies after the fifth digit; for "123456789", offset 9 maps to 10.
             */
            override fun originalToTransformed(offset: Int): Int =
                if(offset > 5 && strippedText.length > 5) offset + 1 else offset

            override fun transformedToOriginal(offset: Int): Int =
                 if(offset > 5 && strippedText.length > 5) offset - 1 else offset
        }
    }


    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text

        val zipcode = Zipcode(originalText)

        val formattedText = zipcode.getFormattedValue()

         // The identity mapping is only consistent if formattedValue keeps the input's length.
         val offset = when(zipcode.matchedCountry) {
            Zipcode.Country.US -> usZipOffsetMapping(originalText)
            Zipcode.Country.CA -> caPostalOffsetMapping(originalText)
            else -> OffsetMapping.Identity
        }

        return TransformedText(AnnotatedString(formattedText), offset)
    }
}
