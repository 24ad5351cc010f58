package com.cyvalia.fenvotor.utility.visualtransformations

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * [VisualTransformation] which formats phone numbers.
 */
class PhoneNumberVisualTransformation(countryCode: String = Locale.US.country) :
    VisualTransformation {

    /**
     * AsYouTypeFormatter keeps state between digits, so reformat clears it and re-feeds the whole
     * text on every call. Calls on one instance, including getFormattedNumber, must not overlap.
     */
    private val phoneNumberFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)

    private fun getFormattedNumber(lastNonSeparator: Char, hasCursor: Boolean): String {
        return if (hasCursor) {
            phoneNumberFormatter.inputDigitAndRememberPosition(lastNonSeparator)
        } else {
            phoneNumberFormatter.inputDigit(lastNonSeparator)
        }
    }

    fun getFormattedNumber(phoneNumber: String): String {

            return filter(AnnotatedString(phoneNumber)).text.text

    }

    /**
     * Steps through a phone number and reformats it
     */
    private fun reformat(s: CharSequence, cursor: Int): Transformation {
        phoneNumberFormatter.clear()
        // Each non-separator is fed one step late, so the cursor check can flag it before it
        // reaches the formatter. The last one is fed after the loop.
        var lastNonSeparator = 0.toChar()
        var hasCursor = false
        var reformatted: String? = null
        var nonSeparatorCount = 0

        for (i in s.indices) {
            val inputChar = s[i]
            if (PhoneNumberUtils.isNonSeparator(inputChar)) {
                if (lastNonSeparator != 0.toChar()) {
                    reformatted = getFormattedNumber(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = inputChar
            }
            // This counter advances on every character. The character just before the cursor is
            // therefore fed with inputDigitAndRememberPosition.
            if (nonSeparatorCount == cursor - 1) {
                hasCursor = true
            }

            nonSeparatorCount++
        }

        if (lastNonSeparator != 0.toChar()) {
            reformatted = getFormattedNumber(lastNonSeparator, hasCursor)
        }

        val transformedToOriginalArray: MutableList<Int> = mutableListOf()
        val originalToTransformedArray: MutableList<Int> = mutableListOf()

        // originalToTransformed gets one entry per non-separator, holding its index in
        // reformatted. transformedToOriginal gets one entry per formatted character. For example,
        // "12-3" gives [0, 1, 3] and [0, 1, 1, 2].
        if (reformatted != null) {
            nonSeparatorCount = 0
            var separatorCount = 0
            for (i in reformatted.indices) {
                val c = reformatted[i]

                // Exclude separator characters from the array
                if (PhoneNumberUtils.isNonSeparator(c)) {
                    originalToTransformedArray.add(nonSeparatorCount)
                    transformedToOriginalArray.add(nonSeparatorCount - separatorCount)
                } else {
                    separatorCount += 1
                    transformedToOriginalArray.add(nonSeparatorCount - separatorCount)
                }

                nonSeparatorCount += 1
            }
        }

        // Adds a sentinel for the offset just past the end; with no non-separators, both lists
        // become [0].
        originalToTransformedArray.add(originalToTransformedArray.lastOrNull()?.plus(1) ?: 0)
        transformedToOriginalArray.add(transformedToOriginalArray.lastOrNull()?.plus(1) ?: 0)

        return Transformation(
            formatted = reformatted,
            originalToTransformed = originalToTransformedArray,
            transformedToOriginal = transformedToOriginalArray
        )
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val transformation = reformat(text, Selection.getSelectionEnd(text))

        return TransformedText(
            AnnotatedString(transformation.formatted.orEmpty()),
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    val indexInTransformed = transformation.originalToTransformed[
                        offset.coerceAtMost(transformation.originalToTransformed.lastIndex)
                    ]

                    // Offsets past the end land on the sentinel through coerceAtMost, and negative
                    // entries clamp to 0.
                    return if ( indexInTransformed < 0) 0 else indexInTransformed
                }

                override fun transformedToOriginal(offset: Int): Int {
                    val indexInTransformed = transformation.transformedToOriginal[
                        offset.coerceAtMost(transformation.transformedToOriginal.lastIndex)
                    ]

                    return if ( indexInTransformed < 0) 0 else indexInTransformed
                }
            }
        )
    }

    /**
     * A transformation with phone numbers.
     *
     * @property formatted The formatted text, or null if nothing was formatted.
     * @property originalToTransformed Map of offsets from the original text to the transformed text.
     * @property transformedToOriginal Map of offsets from the transformed text to the original text.
     */
    data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>
    )
}
