package com.cyvalia.fenvotor.utility.visualtransformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyVisualTransformation(currencyCode: String = Currency.getInstance(Locale.US).currencyCode) :
    VisualTransformation {

    /**
     * Uses the default locale's currency format with the given currency code, rounding half up to
     * at most two decimals.
     */
    private val numberFormatter: NumberFormat = NumberFormat.getCurrencyInstance().apply {
        currency = Currency.getInstance(currencyCode)
        maximumFractionDigits = 2
        roundingMode = RoundingMode.HALF_UP
    }

    fun getFormattedString(value: Double): String {
        return numberFormatter.format(value)
    }

    fun getFormattedString(value: String): String {
        return getFormattedString(value.toDouble())
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // Surrounding whitespace is dropped, so the formatted text and the offset mapping are
        // built from the trimmed string.
        val original = text.text.trim()

        // bail if empty
        if (original.isBlank()) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        val unformattedDouble = original.toDoubleOrNull()

        // bail if currently not numerical
        if (unformattedDouble == null) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        // Get formatted string
        val formatted = getFormattedString(original)

        return TransformedText(AnnotatedString(formatted), CurrencyOffsetMapping(original, formatted))
    }
}
