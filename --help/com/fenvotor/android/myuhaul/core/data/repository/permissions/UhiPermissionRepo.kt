package com.fenvotor.android.myuhaul.core.data.repository.permissions

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

interface UhiPermissionRepo {
    fun updatePermission(permission: String, isGranted: Boolean): Job
    /**
     * Stores the permission's current runtime grant state instead of a value passed in by the
     * caller.
     */
    fun updatePermission(permission: String): Job
    fun listenForPermission(permission: String): Flow<Boolean>
    fun isLocationEnabled(): Boolean

    companion object {
        const val AIRSHIP_NOTIFICATION_PERMISSION = "airshipNotificationPermission"
        const val AIRSHIP_BIOMETRIC_PERMISSION = "airshipBiometricPermission"
    }
}
