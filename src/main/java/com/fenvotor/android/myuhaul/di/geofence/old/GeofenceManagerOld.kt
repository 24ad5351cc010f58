/*
 * Keeps Play services geofences in step with the user's current orders. Whenever the feature flag
 * or the order list emits, each order eligible for self pickup or self return is resolved to a
 * location, and one circular ENTER fence is built per contract. All fences under the shared
 * pending intent are then removed, and the new set is added if there is one. A disabled flag maps
 * to an empty list, so only the removal runs. Add and remove both go through one lazily created
 * PendingIntent aimed at ActiveContractGeofenceBroadcastReceiver, which ties the two calls to the
 * same fence set, while the GPS and permission helpers only read device state.
 */
package com.fenvotor.android.myuhaul.di.geofence.old

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.cyvalia.network.api.ApiResult.Success
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.isEligibleForSelfPickup
import com.fenvotor.android.myuhaul.core.data.repository.isEligibleForSelfReturn
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.di.geofence.old.receiver.ActiveContractGeofenceBroadcastReceiver
import com.cyvalia.mobileapi.locationfinder.LocationFinderService
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Parameters without val are reachable only during construction, which is why the sync job is
 * started from init. It then runs for the lifetime of externalScope.
 */
class GeofenceManagerOld(
    localOrderRepo: LocalOrderRepo,
    locationService: LocationFinderService,
    @IOScope externalScope: CoroutineScope,
    private val locationRepo: UhiLocationRepo,
    private val context: Context,
    private val logger: Logger,
    private val featureManager: FeatureManager,
) {

    private var pendingGeofenceTask: PendingGeofenceTask = PendingGeofenceTask.NONE

    /**
     * Created on first access, so no client is requested until a fence is first added or removed.
     */
    private val geofencingClient: GeofencingClient by lazy {
        LocationServices.getGeofencingClient(context)
    }

    /**
     * Built once and reused, so the add and every later remove refer to the same PendingIntent,
     * and removal clears the fences that were added through it.
     */
    private val activeContractGeofencePi: PendingIntent by lazy {
        getGeofencePendingIntent(GeofenceRequestCode.REQUEST_CODE_ACTIVE_CONTRACT.value)
    }

    init {
        externalScope.launch {
            // combine emits once both flows have produced a value, and again on every later
            // emission of either, so toggling the flag or changing orders each triggers a full
            // rebuild. For example, a true flag with two orders passes both on, and the flag
            // turning false then passes an empty list.
            featureManager.isFeatureEnabled(FeatureItem.StorageMoveInGeofence).combine(
                localOrderRepo.currentUMoveOrders
            ) { isEnabled: Boolean, localOrders: List<UMoveOrderDetailDTO>? ->
                if (isEnabled) {
                    localOrders
                } else {
                    emptyList()
                }
            }
                .collect { localOrders: List<UMoveOrderDetailDTO>? ->
                    /**
                     * Collecting all valid contract and pickup/return locations.
                     **/
                    val activeContractDTOs: MutableList<ActiveContractGeofenceDTO> = mutableListOf()
                    // A null order list skips this block and leaves activeContractDTOs empty;
                    // otherwise map is run only to fill that list.
                    localOrders?.map { order ->
                        val entityCode = when {
                            // Pickup is checked first, so an order eligible for both uses its
                            // fromEntityCode, and an order eligible for neither gets a default
                            // code.
                            order.isEligibleForSelfPickup -> order.fromEntityCode
                            order.isEligibleForSelfReturn -> order.toEntityCode
                            else -> UhiEntityCode()
                        }
                        // Only codes passing isValid are looked up, and each lookup runs in turn
                        // inside collect, so the rebuild waits for all of them.
                        if (entityCode.isValid) {
                            val result = locationRepo.searchLocationByEntityNumber(entityCode)
                            // A failed lookup is dropped without logging, so that contract gets no
                            // fence on this rebuild.
                            if (result is Success) {
                                val location: LocationEntity = result.value
                                activeContractDTOs.add(
                                    ActiveContractGeofenceDTO(
                                        contractId = order.contractId.toString(), // unique geofence tag
                                        latitude = location.latitude,
                                        longitude = location.longitude
                                    )
                                )
                            }
                        }
                    }
                    /**
                     * Checking for valid pickup/return geofences.
                     **/
                    val activeContractGeofentList = generateActiveContractGeofenceList(activeContractDTOs)
                    // The current geofence list is removed first, also when no order qualifies or
                    // the feature is off, so fences of ended contracts stop firing.
                    removeActiveContractGeofenceList()
                    // GeofencingRequest.Builder.build() throws on an empty list, so nothing is
                    // added when no order qualifies or the feature is off.
                    if (activeContractGeofentList.isNotEmpty()) {
                        addActiveContractGeofenceList(activeContractGeofentList)
                    }
                }
        }
    }

    private fun buildGeofence(
        contractId: String,
        latitude: Double,
        longitude: Double
    ): Geofence {
        // The contract id becomes the request id reported on a transition. Every fence shares the
        // same radius, expiry and ENTER-only transition type.
        return Geofence.Builder().setRequestId(contractId)
            .setCircularRegion(
                latitude,
                longitude,
                GEOFENCE_RADIUS_IN_METERS
            )
            .setExpirationDuration(GEOFENCE_EXPIRATION_IN_MILLISECONDS)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
            .build()
    }

    private fun generateActiveContractGeofenceList(
        activeContractGeofenceDTOList: List<ActiveContractGeofenceDTO>
    ): List<Geofence> {
        // One fence per DTO, in input order; an empty input gives an empty list, which the caller
        // checks before adding.
        val geofenceList: MutableList<Geofence> = mutableListOf()
        for (dto: ActiveContractGeofenceDTO in activeContractGeofenceDTOList) {
            val geofence = buildGeofence(dto.contractId, dto.latitude, dto.longitude)
            geofenceList.add(geofence)
        }
        return geofenceList
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    private fun getGeofencePendingIntent(requestCode: Int): PendingIntent {
        // When we add a geofence, we use this pending intent, and Google Play services
        // uses it to send geofence transitions back to us formatted as Intents.
        // *** Google Play services can receive transitions on behalf of our app even if it is not currently
        // running.
        val intent = Intent(context, ActiveContractGeofenceBroadcastReceiver::class.java)
        // The request code is used twice: as the PendingIntent request code, which keeps this
        // PendingIntent apart from ones with other codes, and as an extra under REQUEST_CODE that
        // can be read from the delivered intent.
        intent.putExtra(REQUEST_CODE, requestCode)
        // FLAG_MUTABLE lets Play services write the transition data into the intent it delivers.
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent but replaces its extras
        // with these.
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Wraps the geofence list in a request whose initial trigger is ENTER.
     **/
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    private fun getGeofencingRequest(geofenceList: List<Geofence>): GeofencingRequest {
        return GeofencingRequest.Builder()
            .setInitialTrigger(1)
            .addGeofences(geofenceList)
            .build()
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun addActiveContractGeofenceList(geofenceList: List<Geofence>) {
        // Set before the call and cleared in the completion listener, which addOnCompleteListener
        // runs on success and on failure alike.
        pendingGeofenceTask = PendingGeofenceTask.ADD
        geofencingClient.addGeofences(
                getGeofencingRequest(geofenceList),
                activeContractGeofencePi
            )
            .addOnCompleteListener {
                pendingGeofenceTask = PendingGeofenceTask.NONE
            }
    }

    /**
     * Removes all geofences registered with the active contract pending intent.
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun removeActiveContractGeofenceList() {
        // The init flow starts the add right after this call, without waiting for this remove task
        // to complete; the marker returns to NONE when the task finishes either way.
        pendingGeofenceTask = PendingGeofenceTask.REMOVE
        geofencingClient.removeGeofences(
                activeContractGeofencePi
            )
            .addOnCompleteListener {
                pendingGeofenceTask = PendingGeofenceTask.NONE
            }
    }

    fun isPermissionGranted(): Boolean {
        // Only ACCESS_FINE_LOCATION is checked, and the result reflects the moment of the call.
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    // GPS related.
    fun deviceSupportGps(): Boolean {
        // True only when the hardware feature exists and the GPS provider is switched on, so a
        // device whose GPS is turned off returns false.
        return hasGpsSensor() && isGpsEnabled()
    }

    private fun hasGpsSensor(): Boolean {
        // gps location should be available on a real or emulated device.
        return context.packageManager
            .hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
    }

    private fun isGpsEnabled(): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    companion object {
        const val TAG = "GeofenceManager"
        const val REQUEST_CODE = "REQUEST_CODE"
        const val STORAGE_GEOFENCE = "STORAGE_GEOFENCE"

        private const val GEOFENCE_EXPIRATION_IN_HOURS: Long = 12

        /**
         * 12 × 60 × 60 × 1000 = 43,200,000 ms, so each fence lapses 12 hours after it is
         * registered.
         */
        const val GEOFENCE_EXPIRATION_IN_MILLISECONDS: Long =
            GEOFENCE_EXPIRATION_IN_HOURS *
                    60 * // minutes
                    60 * // seconds
                    1000  // milliseconds

        /**
         * Shared by every fence that buildGeofence creates.
         */
        const val GEOFENCE_RADIUS_IN_METERS = 402f

        const val TRIGGERED_GEOFENCE_SET = "TRIGGERED_GEOFENCE_SET"

        /**
         * Its value serves both as the PendingIntent request code and as the REQUEST_CODE extra
         * for the active contract fences.
         */
        enum class GeofenceRequestCode(val value: Int) {
            REQUEST_CODE_ACTIVE_CONTRACT(12)
        }

        /**
         * ADD and REMOVE mark a client task that has been started, and NONE is set from each
         * task's completion listener.
         */
        enum class PendingGeofenceTask {
            ADD,
            REMOVE,
            NONE
        }
    }
}
