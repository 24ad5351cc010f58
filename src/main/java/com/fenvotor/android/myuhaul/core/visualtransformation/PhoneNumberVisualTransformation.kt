/*
 * Formats raw phone input in a Compose text field with libphonenumber's as-you-type formatter for
 * the given country, and maps cursor offsets between the raw and formatted text. filter passes the
 * text and its selection end to reformat. reformat clears the single shared formatter, feeds it
 * every non-separator character, then scans the formatted result to build two index lists. The
 * OffsetMapping reads those lists with clamped lookups.
 */
package com.fenvotor.android.myuhaul.core.visualtransformation

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Transforms the user-entered phone number digits into a more readable form based on the given country code.
 * Once the user enters any digits (numbers 0-9) they will be translated into a better formatted number easier
 * for visual interpretation.
 */
class PhoneNumberVisualTransformation(
  countryCode: String = Locale.US.country,
) : VisualTransformation {

  data class Transformation(
    val formatted: String?,
    val originalToTransformed: List<Int>,
    val transformedToOriginal: List<Int>,
  )

  init {
    PhoneNumberUtil.getInstance()
  }

  /**
   * The Phone Number Formatter to use for reformatting the phone number for the given country code.
   */
  private val phoneNumberFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)

  private fun getFormattedNumber(lastNonSeparator: Char, hasCursor: Boolean): String? {
    return if (hasCursor) {
      phoneNumberFormatter.inputDigitAndRememberPosition(lastNonSeparator)
    } else {
      phoneNumberFormatter.inputDigit(lastNonSeparator)
    }
  }

  private fun reformat(s: CharSequence, cursor: Int): Transformation {
    phoneNumberFormatter.clear()

    var curIndex = cursor - 1
    var formatted: String? = null
    // The zero char marks that no non-separator has been seen yet.
    var lastNonSeparator = 0.toChar()
    var hasCursor = false

    // Each character is fed one step late, so the character at cursor - 1 is fed with hasCursor
    // set and goes through inputDigitAndRememberPosition.
    s.forEachIndexed { index, char ->
      if (PhoneNumberUtils.isNonSeparator(char)) {
        if (lastNonSeparator != 0.toChar()) {
          formatted = getFormattedNumber(lastNonSeparator, hasCursor)
          hasCursor = false
        }
        lastNonSeparator = char
      }
      if (index == curIndex) {
        hasCursor = true
      }
    }

    // Feeds the last pending character, which the loop never reaches.
    if (lastNonSeparator != 0.toChar()) {
      formatted = getFormattedNumber(lastNonSeparator, hasCursor)
    }

    val specialCharsCountAt = mutableListOf<Int>()
    val originalToTransformed = mutableListOf<Int>()

    // For "(555) 1" this yields non-separator positions [1,2,3,6] and per-index values
    // [-1,0,1,2,2,2,3].
    formatted?.let {
      var specialCharCount = 0
      for (i in it.indices) {
        if (!PhoneNumberUtils.isNonSeparator(it[i])) {
          specialCharCount++
          originalToTransformed.add(i - specialCharCount)
        } else {
          specialCharsCountAt.add(i)
          originalToTransformed.add(i - specialCharCount)
        }
      }
    }
    // Appends one past the last entry, so an offset at the end of the text still has a value; a
    // null result leaves [0].
    specialCharsCountAt.add(specialCharsCountAt.lastOrNull()?.plus(1) ?: 0)
    originalToTransformed.add(originalToTransformed.lastOrNull()?.plus(1) ?: 0)

    return Transformation(formatted, specialCharsCountAt, originalToTransformed)
  }

  override fun filter(text: AnnotatedString): TransformedText {
    val transformation = reformat(text, Selection.getSelectionEnd(text))
    return TransformedText(
      AnnotatedString(transformation.formatted ?: ""),
      object : OffsetMapping {
        // Offsets past the list use its trailing entry, and negative entries from leading
        // separators become 0.
        override fun originalToTransformed(offset: Int): Int {
          return transformation.originalToTransformed[
            offset.coerceAtMost(transformation.originalToTransformed.lastIndex)
          ].takeIf { it >= 0 } ?: 0
        }

        override fun transformedToOriginal(offset: Int): Int {
          return transformation.transformedToOriginal[
            offset.coerceAtMost(transformation.transformedToOriginal.lastIndex)
          ].takeIf { it >= 0 } ?: 0
        }
      }
    )
  }
}
