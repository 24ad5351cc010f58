package com.fenvotor.android.myuhaul.core.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/** Shows up to 16 card digits in groups of four ("XXXX XXXX XXXX XXXX"); the entered text is unchanged. */
fun creditCardVisualTransformation(text: AnnotatedString): TransformedText {
    val digits = text.text.take(16)
    val out = digits.chunked(4).joinToString(" ")
    val mapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            val o = offset.coerceAtMost(digits.length)
            return o + (if (o > 0) (o - 1) / 4 else 0)
        }

        override fun transformedToOriginal(offset: Int): Int =
            (offset - offset / 5).coerceIn(0, digits.length)
    }
    return TransformedText(AnnotatedString(out), mapping)
}

/** Shows the expiry digits as MM/YYYY: a slash after the month once a third digit is entered. */
fun expDateVisualTransformation(text: AnnotatedString): TransformedText {
    val digits = text.text.take(6)
    val out = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
    val mapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            val o = offset.coerceAtMost(digits.length)
            return if (o > 2 && digits.length > 2) o + 1 else o
        }

        override fun transformedToOriginal(offset: Int): Int =
            (if (offset > 2 && digits.length > 2) offset - 1 else offset).coerceIn(0, digits.length)
    }
    return TransformedText(AnnotatedString(out), mapping)
}
