/*
 * Ties the Android Keystore to AndroidX BiometricPrompt so that a string can be encrypted with an
 * AES/CBC/PKCS7 key stored under an alias given as passphrase. sendAuthentication runs first: it
 * generates the key, initialises an encrypt-mode cipher and starts the prompt with it. The
 * prompt's callback then hands the AuthenticationResult to encrypt, which saves the cipher's IV in
 * shared preferences under "pref_iv_bio" and returns Base64 ciphertext. decrypt later loads the
 * key for the same alias and that saved IV to reverse it. Failures are printed and turn into a
 * null result or no action, never a thrown exception.
 */
package com.cyvalia.fenvotor.utility.security

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.cyvalia.fenvotor.utility.sharedpreference.SharedPref
import com.cyvalia.fenvotor.utility.sharedpreference.set
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class BiometricUtils(private val context: Context) {

    /**
     * True for either the no-hardware or the hardware-unavailable code; each comparison calls
     * canAuthenticate, so the manager can be queried twice.
     */
    fun noHardwareSupported(): Boolean {
        return (canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                || canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE)
    }

    /**
     * True only for the none-enrolled code; a device without hardware gets a different code and so
     * returns false here.
     */
    fun noFingerprintAvailable(): Boolean {
        return (canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
    }

    /**
     * Asks the shared BiometricManager whether Class 2 (weak) or stronger biometrics can be used,
     * returning BIOMETRIC_SUCCESS or one of the BIOMETRIC_ERROR_ codes.
     */
    private fun canAuthenticate(): Int {
        return BiometricUtil.getInstance(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
    }

    /**
     * Each call generates a fresh key under the passphrase alias, replacing any key already stored
     * with that alias.
     */
    fun sendAuthentication(passphrase: String,
                           biometricPrompt: BiometricPrompt,
                           promptInfo: BiometricPrompt.PromptInfo) {

        val cipher = getCipher()
        val secretKey = getSecretKey(passphrase, true)
        // If no cipher could be created, the block is skipped and no prompt is shown.
        cipher?.run {
            try {
                init(Cipher.ENCRYPT_MODE, secretKey)
                // Wrapping the cipher in a CryptoObject makes the prompt return this same instance
                // in the AuthenticationResult, which encrypt then uses.
                biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            } catch (e: UnsupportedOperationException) {
                e.printStackTrace()
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The key parameter is the plaintext, not an alias. The result must come from the prompt
     * started by sendAuthentication, because the cipher inside it is expected to be already
     * initialised for encryption.
     */
    fun encrypt(
        key: String,
        result: BiometricPrompt.AuthenticationResult,
        context: Context
    ): String? {
        var output: String? = null
        try {
            //Store the IV (initialization vector) needed to decrypt this.
            SharedPref.getInstance(context).set("pref_iv_bio",
                Base64.encodeToString(result.cryptoObject?.cipher?.iv, Base64.DEFAULT))

            val encryptedBytes = result.cryptoObject?.cipher?.doFinal(
                key.toByteArray(StandardCharsets.UTF_8))
            // Example: a 3-byte plaintext is padded to one 16-byte block, which Base64.DEFAULT
            // encodes as 24 characters plus a trailing newline.
            output = String(Base64.encode(encryptedBytes, Base64.DEFAULT),
                Charsets.UTF_8)
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }

        // Stays null when doFinal throws IllegalBlockSizeException or BadPaddingException.
        return output
    }

    /**
     * Returns null when no IV is stored, when the cipher is missing, or on any of the caught
     * errors below.
     */
    fun decrypt(encrypted: String, passphrase: String, context: Context): String? {
        var output: String? = null
        val cipher = getCipher()
        // False makes getSecretKey read the existing entry rather than generate one, so the key
        // from the last sendAuthentication with this alias is used.
        val secretKey = getSecretKey(passphrase, false)
        try {
            val prefs: SharedPreferences = SharedPref.getInstance(context)
            // No stored IV means encrypt has never run, so the function returns before attempting
            // decryption.
            val initIvString = prefs.getString("pref_iv_bio", null) ?: return output
            val encryptedIV = Base64.decode(initIvString, Base64.DEFAULT)
            // The IV must be the one the encrypting cipher chose. In CBC a wrong IV garbles only
            // the first block, while a wrong key usually surfaces as BadPaddingException.
            cipher?.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(encryptedIV))
            val encryptedBytes = Base64.decode(encrypted, Base64.DEFAULT)
            val decodedBytes = cipher?.doFinal(encryptedBytes)
            // decodedBytes is null only when cipher is null.
            decodedBytes?.run {
                output = String(decodedBytes, Charsets.UTF_8)
            }
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        }

        return output
    }

    /**
     * isEncrypting chooses between generating a key from the spec below and reading the stored
     * one. The caught keystore errors leave the result null.
     */
    private fun getSecretKey(passphrase: String, isEncrypting: Boolean): SecretKey? {
        var key: SecretKey? = null
        // Create a new key in the Android Key Store under the passphrase alias, or load the existing one
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // AndroidKeyStore must be loaded before its entries can be read; it takes no stream or
            // password, hence null.
            keyStore.load(null)
            if (isEncrypting) {
                val keyGenSpec = KeyGenParameterSpec.Builder(passphrase,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(false)
                    // Invalidate the key if the user has registered a new biometric
                    // credential, such as a new fingerprint.
                .setInvalidatedByBiometricEnrollment(true).build()
                key = generateSecretKey(keyGenSpec)
            } else {
                // The safe cast yields null when the alias is absent or holds something other than
                // a secret key.
                key = keyStore.getKey(passphrase, null) as? SecretKey
            }
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnrecoverableKeyException) {
            e.printStackTrace()
        }
        return key
    }

    /**
     * Generates the AES key inside AndroidKeyStore under the spec's alias and returns null on the
     * caught errors.
     */
    private fun generateSecretKey(keyGenParameterSpec: KeyGenParameterSpec): SecretKey? {
        var secretKey: SecretKey? = null
        try {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyGenerator.init(keyGenParameterSpec)
            secretKey = keyGenerator.generateKey()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        return secretKey
    }

    /**
     * The transformation must match the key's CBC block mode and PKCS7 padding for init to accept
     * the key. A new Cipher is returned on each call because a cipher's state belongs to one init.
     */
    private fun getCipher(): Cipher? {
        var cipher: Cipher? = null
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES
                    + "/" + KeyProperties.BLOCK_MODE_CBC
                    + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        }

        return cipher
    }
}
