/*
 * Encrypts and decrypts strings with an AES/CBC/PKCS7 key kept in the Android Keystore under an
 * alias given as passphrase, with no biometric prompt involved. encrypt generates a new key for
 * the alias on every call, stores the IV in shared preferences under PREF_IV plus the alias, and
 * returns Base64 ciphertext. decrypt looks up the existing key through the keystore that
 * SecurityUtil loads once, together with that stored IV. Caught errors are printed, and the result
 * is then an empty string.
 */
package com.cyvalia.fenvotor.utility.security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.cyvalia.fenvotor.utility.sharedpreference.PREF_IV
import com.cyvalia.fenvotor.utility.sharedpreference.SharedPref
import com.cyvalia.fenvotor.utility.sharedpreference.get
import com.cyvalia.fenvotor.utility.sharedpreference.set
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object SecurityUtil {
    /**
     * Loaded once, when the object is first initialised; getKey reads entries from it when
     * isEncrypting is false.
     */
    private val keyStore = KeyStore
        .getInstance("AndroidKeyStore").apply { load(null) }

    /**
     * True generates a new key under the passphrase alias, replacing any key stored with that
     * alias. False reads the existing entry, giving null when it is missing or is not a secret
     * key. Every caught exception also gives null.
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
                key = keyStore.getKey(passphrase, null) as? SecretKey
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

/**
 * An empty result means no key was obtained or a caught error occurred. toByteArray encodes the
 * text as UTF-8.
 */
fun String.encrypt(passphrase: String, context: Context): String {
    var encodedString = ""
    SecurityUtil.getKey(passphrase, true)?.let {
        val plainText: ByteArray = toByteArray()
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // No IV is passed, so the provider chooses a random 16-byte one.
            cipher.init(Cipher.ENCRYPT_MODE, it)
            // The generated IV is kept so that decrypt can rebuild the cipher
            val ivString = Base64.encodeToString(cipher.iv, Base64.DEFAULT)
            // Each call replaces the IV stored for this alias before doFinal runs, even if doFinal
            // then throws. decrypt uses whatever IV is stored for the alias when it runs.
            SharedPref.getInstance(context)[PREF_IV + passphrase] = ivString
            // Example: 5 bytes of plaintext pad to one 16-byte block, which becomes 24 Base64
            // characters plus a newline added by Base64.DEFAULT.
            encodedString = String(Base64.encode(cipher.doFinal(plainText), Base64.DEFAULT))
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }
    }
    return encodedString
}

/**
 * The receiver is Base64 text from encrypt, and the stored key and IV for the passphrase must both
 * come from that same encrypt call. Returns an empty string when no key is found or a caught error
 * occurs.
 */
fun String.decrypt(passphrase: String, context: Context): String {
    var decodedString = ""
    SecurityUtil.getKey(passphrase, false)?.let {
        // This decode runs outside the try, so malformed Base64 lets IllegalArgumentException
        // escape the function.
        val encryptedInput = Base64.decode(this, Base64.DEFAULT)
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // The preference key is PREF_IV plus the alias, so each alias keeps its own IV.
            val iv = Base64.decode(SharedPref.getInstance(context).get<String>(PREF_IV + passphrase), Base64.DEFAULT)
            val ivParams = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, it, ivParams)
            // String(bytes) decodes as UTF-8, matching toByteArray in encrypt.
            decodedString = String(cipher.doFinal(encryptedInput))
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }
    }
    return decodedString
}
