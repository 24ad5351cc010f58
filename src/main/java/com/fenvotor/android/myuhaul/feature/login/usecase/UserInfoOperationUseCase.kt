/*
 * Stores and reads the user's email, phone number, user name and biometric flag in encrypted
 * shared preferences. Each value has its own fixed key, and each setter writes the key that its
 * getter reads.
 */
package com.fenvotor.android.myuhaul.feature.login.usecase

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import javax.inject.Inject

class UserInfoOperationUseCase @Inject constructor(
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences
) {
    /**
     * Changing a key string stops the matching getter from finding values saved earlier under the
     * old key.
     */
    companion object {
        private const val EMAIL_KEY_STORE = "email_key"
        private const val PHONE_KEY_STORE = "phone_key"
        private const val USERNAME_KEY_STORE = "USERNAME_KEY_STORE"
        private const val HAS_BIOMETRIC = "has_biometric"
    }

    fun saveUserEmail(email: String) {
        iEncryptedSharedPreferences.setString(EMAIL_KEY_STORE, email)
    }

    /**
     * The result can be null, so callers must handle an email that was never saved.
     */
    fun getUserEmail(): String? {
        return iEncryptedSharedPreferences.getString(EMAIL_KEY_STORE)
    }

    fun saveUserPhoneNumber(phoneNumber: String) {
        iEncryptedSharedPreferences.setString(PHONE_KEY_STORE, phoneNumber)
    }

    fun getUserPhoneNumber(): String? {
        return iEncryptedSharedPreferences.getString(PHONE_KEY_STORE)
    }

    fun setUserName(userName: String) {
        iEncryptedSharedPreferences.setString(USERNAME_KEY_STORE, userName)
    }

    fun getUserName(): String? {
        return iEncryptedSharedPreferences.getString(USERNAME_KEY_STORE)
    }

    /**
     * The biometric flag is stored as a Boolean, not a string, and is read back with getBoolean
     * under the same key.
     */
    fun setUserBiometric(hasBiometric: Boolean) {
        iEncryptedSharedPreferences.setBoolean(HAS_BIOMETRIC, hasBiometric)
    }

    fun hasUserBiometric(): Boolean {
        return iEncryptedSharedPreferences.getBoolean(HAS_BIOMETRIC)
    }
}
