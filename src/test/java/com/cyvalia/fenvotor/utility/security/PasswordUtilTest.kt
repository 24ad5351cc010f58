/*
 * Checks the password score, the strength threshold and both banned-word checks on fixed inputs.
 */
package com.cyvalia.fenvotor.utility.security

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordUtilTest {
    @Test
    fun strengthScoreAndWordListsFollowTheirRules() {
        assertEquals(58.7, "Password1".getPasswordScore(), 0.1)
        assertTrue("Password1".hasEnoughStrength())
        assertFalse("abc".hasEnoughStrength())
        assertTrue("Password1".isBannedWord())
        // The exact-match banned check is case-sensitive: Password1 is banned but password1 is
        // not.
        assertFalse("password1".isBannedWord())
        assertTrue("MyDragon!7".containsBannedWord())
        assertFalse("MyDrag0n!7".containsBannedWord(emptyArray()))
    }
}
