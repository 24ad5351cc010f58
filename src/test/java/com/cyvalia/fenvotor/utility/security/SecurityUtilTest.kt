/*
 * Round-trips strings through the encrypt and decrypt extensions under named key aliases inside
 * Robolectric, with a key store installed before each test.
 */
package com.cyvalia.fenvotor.utility.security

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class SecurityUtilTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * This runs before each test, so every encrypt call finds the key store already in place.
     */
    @Before
    fun installKeyStore() = AndroidKeyStoreStandIn.install()

    @Test
    fun encryptedTextDecryptsBackWithTheStoredIv() {
        val secret = "4111111111111111"
        val encrypted = secret.encrypt("card_alias", context)

        // The encrypted text must be non-empty and must differ from the card number before the
        // round trip is checked.
        assertNotEquals("", encrypted)
        assertNotEquals(secret, encrypted)
        assertEquals(secret, encrypted.decrypt("card_alias", context))
    }

    /** A value encrypted under another alias meanwhile leaves the first one readable. */
    @Test
    fun eachAliasKeepsItsOwnIv() {
        val card = "4111111111111111".encrypt("card_alias", context)
        "5500005555555559".encrypt("other_alias", context)

        assertEquals("4111111111111111", card.decrypt("card_alias", context))
    }
}
