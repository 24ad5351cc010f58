package com.cyvalia.fenvotor.utility.security

import android.content.Context
import android.util.Base64
import com.cyvalia.fenvotor.utility.sharedpreference.PREF_IV
import com.cyvalia.fenvotor.utility.sharedpreference.SharedPref
import com.cyvalia.fenvotor.utility.sharedpreference.get
import com.cyvalia.fenvotor.utility.sharedpreference.set
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec

/**
 * Returns Base64 (DEFAULT flags, so with line breaks) ciphertext, or "" when getKey gives null or
 * one of the caught crypto exceptions occurs.
 */
fun String.encrypt(passphrase: String, context: Context): String {
    var encodedString = ""
    SecurityUtil.getKey(passphrase, true)?.let {
        val plainText: ByteArray = toByteArray()
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, it)
            // The generated IV is kept so that decrypt can rebuild the cipher
            val ivString = Base64.encodeToString(cipher.iv, Base64.DEFAULT)
            // Each call replaces the single stored IV before doFinal runs, even if doFinal then
            // throws. decrypt uses whatever IV is stored when it runs.
            SharedPref.getInstance(context)[PREF_IV] = ivString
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
 * Returns "" when getKey gives null or one of the caught crypto exceptions occurs.
 */
fun String.decrypt(passphrase: String, context: Context): String {
    var decodedString = ""
    SecurityUtil.getKey(passphrase, false)?.let {
        // This decode sits outside the try, so malformed Base64 throws IllegalArgumentException to
        // the caller.
        val encryptedInput = Base64.decode(this, Base64.DEFAULT)
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            val iv = Base64.decode(SharedPref.getInstance(context)[PREF_IV], Base64.DEFAULT)
            val ivParams = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, it, ivParams)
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
