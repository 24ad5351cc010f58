package com.fenvotor.android.myuhaul.di.geofence

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.core.data.repository.permissions.getBackgroundLocationPermissionStatus
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.repo.EnterpriseGeofenceRepo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Both collectors start as soon as this is constructed and run for the life of ioScope.
 */
class GeofenceManager @Inject constructor(
    @IOScope
    private val ioScope: CoroutineScope,
    internal val enterpriseGeofenceRepo: EnterpriseGeofenceRepo,
    private val authRepository: AuthRepository,
    private val permissionRepo: UhiPermissionRepo,
    private val localOrderRepo: LocalOrderRepo
) {
    init {
        // Keep the geofence repo in sync with the location permission and the signed-in session
        ioScope.launch {
            // combine emits only after both flows have emitted, then again on any change. The
            // permission callback can therefore repeat with the same value.
            permissionRepo
                .getBackgroundLocationPermissionStatus()
                .combine(
                    authRepository.authState
                ) { granted, authState -> Pair(granted, authState) }
                .collect { pair ->
                    val granted = pair.first
                    // Any state other than LoggedIn gives a null session id, which clears the
                    // session.
                    val authState = pair.second as? AuthState.LoggedIn
                    if (granted) {
                        enterpriseGeofenceRepo.onLocationPermissionGranted()
                    } else {
                        enterpriseGeofenceRepo.onLocationPermissionDenied()
                    }
                    enterpriseGeofenceRepo
                        .setSessionId(authState?.sessionId)
                }
        }

        // Refresh geofences whenever there are current U-Move orders
        ioScope.launch {
            // orEmpty makes null and empty compare equal. A refresh happens only when the list
            // changes to a non-empty one, never when it empties.
            localOrderRepo
                .currentUMoveOrders
                .map { orders -> orders.orEmpty() }
                .distinctUntilChanged()
                .collect { orders ->
                    if (orders.any()) {
                        enterpriseGeofenceRepo.refreshGeoFences()
                    }
                }
        }
    }
}
