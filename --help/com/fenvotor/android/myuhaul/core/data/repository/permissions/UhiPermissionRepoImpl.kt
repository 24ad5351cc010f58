package com.fenvotor.android.myuhaul.core.data.repository.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.fenvotor.android.myuhaul.core.data.qualifiers.PermissionDataStore
import com.cyvalia.network.di.IOScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.IOException

class UhiPermissionRepoImpl(
    @PermissionDataStore private val permissionDataStore: DataStore<Preferences>,
    @IOScope private val ioScope: CoroutineScope,
    private val context: Context
) : UhiPermissionRepo {

    /**
     * Null when the system location service is unavailable; isLocationEnabled then reports false.
     */
    private val locationManager: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    /**
     * Returns the launched Job so callers can join it and wait for the write to finish.
     */
    override fun updatePermission(permission: String, isGranted: Boolean) = ioScope.launch {
        permissionDataStore.edit { prefs ->
            prefs[permission.toPreferenceKey()] = isGranted
        }
    }

    /**
     * Stores true only when the result is PERMISSION_GRANTED; anything else is stored as false.
     */
    override fun updatePermission(permission: String) = updatePermission(
        permission = permission,
        isGranted =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    )

    private fun String.toPreferenceKey(): Preferences.Key<Boolean> = booleanPreferencesKey(this)

    override fun isLocationEnabled(): Boolean =
        locationManager?.let { LocationManagerCompat.isLocationEnabled(it) } == true

    override fun listenForPermission(permission: String): Flow<Boolean> =
        permissionDataStore.data
            .distinctUntilChanged()
            .catch { exception ->
                if (exception is IOException) {
                    emit(value = emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { prefs -> prefs[permission.toPreferenceKey()] ?: false }
            .distinctUntilChanged()
}
