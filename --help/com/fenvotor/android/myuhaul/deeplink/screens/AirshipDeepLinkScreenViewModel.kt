package com.fenvotor.android.myuhaul.deeplink.screens

import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.cyvalia.fenvotor.utility.log.Logger

/**
 * The managers and logger stay public for the screen to call directly; permission writes go only
 * through the repo.
 */
class AirshipDeepLinkScreenViewModel(
    val airshipManager: AirshipManager,
    val snowplowManager: SnowplowManager,
    val logger: Logger,
    private val permissionRepo: UhiPermissionRepo,
) : ViewModel() {

    fun enablePushNotificationPermissionRequest() {
        airshipManager.enableAirshipNotification()
    }

    fun updateAirshipBiometricsPermission(isEnabled: Boolean) {
        // Each permission is stored under its own key, separate from the notification one.
        permissionRepo.updatePermission("airshipBiometricPermission", isEnabled)
    }

    fun updateNotificationPermission(isEnabled: Boolean) {
        permissionRepo.updatePermission("airshipNotificationPermission", isEnabled)
    }
}
