package com.cyvalia.fenvotor.utility.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

object SecurityUtil {
    /**
     * Loaded once, when the object is first used. getKey needs a loaded store.
     */
    private val keyStore = KeyStore
        .getInstance("AndroidKeyStore").apply { load(null) }

    /**
     * Same AES/CBC/PKCS7 key shape as BiometricUtils, but it is not invalidated by new biometric
     * enrollment. An encrypting call replaces any key under the alias. The caught exceptions
     * return null, and others propagate.
     */
    fun getKey(passphrase: String, isEncrypting: Boolean): SecretKey? {
        var key: SecretKey?
        /*
            KEY_ALGORITHM_X : The key algorithm to use with this key.
            PURPOSE_X : Specifies which purposes will be authorized for the key
         */
        try {
            if (isEncrypting) {
                val generator = KeyGenerator
                    .getInstance(
                        KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore"
                    )

                generator.init(
                    KeyGenParameterSpec.Builder(
                        passphrase,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(false)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build()
                )

                key = generator.generateKey()
            } else {
                // Reads the key generated under this alias by an earlier encrypting call.
                key = keyStore.getKey(passphrase, null) as SecretKey
            }

        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
            key = null
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            key = null
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
            key = null
        } catch (e: BadPaddingException) {
            e.printStackTrace()
            key = null
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            key = null
        }
        return key
    }
}
