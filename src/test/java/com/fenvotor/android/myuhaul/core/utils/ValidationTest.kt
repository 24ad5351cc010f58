/*
 * Table checks of Validation's name, phone and email rules: each input list is mapped through one
 * rule and compared, in order, with the expected booleans.
 */
package com.fenvotor.android.myuhaul.core.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationTest {
    @Test
    fun formRulesAcceptRealInputAndRejectTheRest() {
        // Letters with hyphens, apostrophes, periods and spaces pass, while a digit or a lone
        // space fails.
        assertEquals(
            listOf(true, true, false, false),
            listOf("Mary-Jo", "O'Neil Jr.", "R2D2", " ").map(Validation::isNameValid),
        )
        // Only ten bare digits pass; eleven digits or dashes fail.
        assertEquals(
            listOf(true, false, false),
            listOf("5551234567", "55512345678", "555-123-4567").map(Validation::isPhoneNumberValid),
        )
        assertEquals(
            listOf(true, false),
            listOf("jane.doe@example.com", "jane.doe@").map(Validation::isEmailValid),
        )
    }
}
