/*
 * Checks card-brand detection, card validity, and postal-code matching and formatting on fixed
 * inputs.
 */
package com.cyvalia.fenvotor.utility.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelRulesTest {
    @Test
    fun cardBrandComesFromThePrefixAndValidityFromLengthAndLuhn() {
        assertEquals(CreditCardType.MASTERCARD, CreditCardType.get("2221000000000009"))
        assertEquals(CreditCardType.AMERICAN_EXPRESS, CreditCardType.get("378282246310005"))
        assertEquals(CreditCardType.DISCOVER, CreditCardType.get("6011111111111117"))
        assertNull(CreditCardType.get("1234567812345678"))
        // Luhn case: doubling every second digit from the right turns the leading 4 into 8 and
        // seven 1s into 2s, so the sum is 8 + 14 + 8 = 30. That is a multiple of 10, while ending
        // in 2 gives 31.
        assertTrue(CreditCard(cardNumber = "4111111111111111").isValid())
        assertFalse(CreditCard(cardNumber = "4111111111111112").isValid())
        assertFalse(CreditCard(cardNumber = "37828224631000").isValid())
    }

    @Test
    fun zipcodeIsMatchedAndFormattedPerCountry() {
        assertEquals("12345-6789", Zipcode("123456789").getFormattedValue())
        // The input is trimmed and upper-cased, then given a space after its third character.
        assertEquals("K1A 0B6", Zipcode(" k1a0b6 ").getFormattedValue())
        assertEquals(Zipcode.Country.UNKNOWN, Zipcode("1234").matchedCountry)
        assertFalse(Zipcode("D1A 0B6").isValid)
    }
}
