package com.fenvotor.android.myuhaul.encryptedshared

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class EncryptedSharedPreferencesImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : IEncryptedSharedPreferences {

    private val sharedPreferences: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            FILE_NAME,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    override fun getBoolean(key: String, default: Boolean): Boolean = sharedPreferences.getBoolean(key, default)

    override fun setBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    override fun getString(key: String): String? = sharedPreferences.getString(key, null)

    override fun setString(key: String, value: String?) = sharedPreferences.edit().putString(key, value).apply()

    override fun getInt(key: String, default: Int): Int = sharedPreferences.getInt(key, default)

    override fun setInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    // A copy: the set the preferences return must not be changed in place.
    override fun getStringSet(key: String): MutableSet<String>? = sharedPreferences.getStringSet(key, null)?.toMutableSet()

    override fun setStringSet(key: String, value: Set<String>) = sharedPreferences.edit().putStringSet(key, value).apply()

    override fun contains(key: String): Boolean = sharedPreferences.contains(key)

    override fun remove(key: String) = sharedPreferences.edit().remove(key).apply()

    private companion object {
        const val FILE_NAME = "fenvotor_encrypted_prefs"
    }
}
