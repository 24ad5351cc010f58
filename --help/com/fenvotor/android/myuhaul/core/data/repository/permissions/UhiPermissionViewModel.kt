package com.fenvotor.android.myuhaul.core.data.repository.permissions

import android.Manifest
import android.os.Build
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UhiPermissionViewModel @Inject constructor(
    private val uhiPermissionRepo: UhiPermissionRepo,
) : ViewModel() {
    fun onPermissionChange(permission: String) {
        uhiPermissionRepo.updatePermission(permission)
    }

    companion object {
        /**
         * Built once when the companion loads and frozen by toList. Each permission is added only
         * on SDK levels where it can be requested.
         */
        val supportedAndroidPermissions = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
        ).apply {
            // FOREGROUND_SERVICE_LOCATION is requestable only from Android 14, so older devices
            // never list it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                add(Manifest.permission.FOREGROUND_SERVICE_LOCATION)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                add(Manifest.permission.USE_BIOMETRIC)
            }
            // POST_NOTIFICATIONS is a runtime permission only from Android 13.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }.toList()
    }
}
