package com.cyvalia.mobileapi.customer.repo

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.auth0.android.jwt.JWT
import com.cyvalia.mobileapi.auth.model.NativeAuthenticationCookieDTO
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.error.NoAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.io.IOException
import java.util.Date
import kotlin.math.floor

private const val RECOGNIZED_DEVICE_TOKEN_FILE_NAME = "recognizedDeviceToken"

private const val RECOGNIZED_DEVICE_TOKEN_PREF_KEY = "recognizedDeviceToken"

class DeviceTokenDataStore(context: Context, @IOScope scope: CoroutineScope) {

    private val deviceTokenKey = stringPreferencesKey(RECOGNIZED_DEVICE_TOKEN_PREF_KEY)
    /**
     * A corrupt file is replaced with empty preferences. Values in the SharedPreferences file of
     * the same name are migrated in.
     */
    private val dataStore = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        migrations = listOf(SharedPreferencesMigration(context, RECOGNIZED_DEVICE_TOKEN_FILE_NAME)),
        scope = scope,
        produceFile = { context.preferencesDataStoreFile(RECOGNIZED_DEVICE_TOKEN_FILE_NAME) }
    )
    /**
     * The value is "" before the first read, when no token is stored, and after an IOException;
     * other errors still propagate.
     */
    val recognizedDeviceToken: StateFlow<String> = dataStore.data
        .catch { throwable ->
            when (throwable) {
                is IOException -> emit(emptyPreferences())
                else -> throw throwable
            }
        }
        .map { prefs -> prefs[deviceTokenKey] ?: "" }
        .stateIn(scope, SharingStarted.Eagerly, "")

    private suspend fun updateRecognizedDeviceToken(deviceToken: String) {
        dataStore.edit { preferences ->
            preferences[deviceTokenKey] = deviceToken

        }
    }

    /**
     * Returns null once the token is stored, or NoAuth if it falls outside its window. A token
     * with no exp or nbf claim passes that side of the check.
     */
    suspend fun storeRecognizedDeviceToken(nativeAuthenticationCookieDTO: NativeAuthenticationCookieDTO): NoAuth? {
        val recognizedDeviceToken = nativeAuthenticationCookieDTO.recognizedDeviceToken
        // A token string that cannot be decoded as a JWT throws here instead of returning NoAuth.
        val jwt = JWT(recognizedDeviceToken)
        // Drops the milliseconds so the window is measured from whole seconds, e.g. 1234567 ms
        // becomes 1234000 ms; the bounds are then 10 seconds either side of that.
        val ceilTime = (floor(Date().time / 1000.0) * 1000).toLong()
        val afterTime = Date(ceilTime + 10000)
        val beforeTime = Date(ceilTime - 10000)

        val expiresAt = jwt.expiresAt
        val notBefore = jwt.notBefore

        // Reject tokens outside their validity window, allowing 10 seconds of leeway
        if (
            (expiresAt != null && beforeTime.after(expiresAt)) ||
            (notBefore != null && afterTime.before(notBefore))
        ) {
            // The rejected token is not written, so any earlier stored token stays in place.
            return NoAuth
        }

        updateRecognizedDeviceToken(recognizedDeviceToken)
        return null
    }
}
