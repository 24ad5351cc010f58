/*
 * Keeps the user's password in encrypted shared preferences under one fixed key, which both
 * methods read or write.
 */
package com.fenvotor.android.myuhaul.feature.login.usecase

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import javax.inject.Inject

class PasswordOperationUseCase @Inject constructor(
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences
) {
    companion object {
        /**
         * The same key is used for saving and reading, so a new save replaces the earlier value.
         */
        private const val KEY_STORE = "PASSWORD"
    }

    suspend fun saveUserPassword(
        password: String?
    ) {
        iEncryptedSharedPreferences.setString(KEY_STORE, password)
    }
    fun getUserPassword(): String {
        // A missing value is returned as an empty string.
        return iEncryptedSharedPreferences.getString(KEY_STORE).orEmpty()
    }
}
