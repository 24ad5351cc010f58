package com.fenvotor.android.myuhaul.core.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneNumberVisualTransformationTest {
    @Test
    fun formatsUsNumberAndMapsCursorAcrossSeparators() {
        val result = PhoneNumberVisualTransformation().filter(AnnotatedString("5551234567"))
        val mapping = result.offsetMapping

        assertEquals("(555) 123-4567", result.text.text)
        // After "555" the cursor lands after ") ", at the end it lands after the last digit.
        assertEquals(6, mapping.originalToTransformed(3))
        assertEquals(14, mapping.originalToTransformed(10))
        // A cursor on the leading "(" maps to 0; after "-" it maps to 6 digits typed.
        assertEquals(0, mapping.transformedToOriginal(0))
        assertEquals(6, mapping.transformedToOriginal(10))
        assertEquals(10, mapping.transformedToOriginal(14))
    }

    @Test
    fun emptyFieldMapsCursorToTheStart() {
        val mapping = PhoneNumberVisualTransformation().filter(AnnotatedString("")).offsetMapping

        assertEquals(0, mapping.originalToTransformed(0))
        assertEquals(0, mapping.transformedToOriginal(0))
    }
}
