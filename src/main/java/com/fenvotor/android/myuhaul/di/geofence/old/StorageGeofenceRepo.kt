/*
 * Keeps device geofences and exception-hour notification alarms in step with the signed-in
 * customer's storage reservations. On construction it watches location permission together with
 * the auth state. When both allow it, it loads the customer's orders and keeps those with a
 * reserved unit open for online move-in. It groups them by location entity code, schedules alarms
 * for each location's exception hours, and registers one circular geofence per location. Otherwise
 * it removes the geofences and clears the stored rows. A mutex-guarded generation counter stops a
 * late geofence callback from writing rows after a newer clear or registration has started.
 */
package com.fenvotor.android.myuhaul.di.geofence.old

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendExceptionHourNotificationBroadcastReceiver
import com.fenvotor.android.myuhaul.core.data.extension.toDigitDateFormat
import com.fenvotor.android.myuhaul.core.data.extension.toLocalDate
import com.fenvotor.android.myuhaul.core.data.extension.toSimpleDateFormat
import com.fenvotor.android.myuhaul.core.data.extension.toStorageNotificationFormat
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.FenvotorAlarmManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.core.data.repository.permissions.getBackgroundLocationPermissionStatus
import com.fenvotor.android.myuhaul.core.network.location.model.LocationExceptionHour
import com.fenvotor.android.myuhaul.core.network.location.model.WeeklyOperationDTO
import com.fenvotor.android.myuhaul.core.room.entity.GeoFenceEntity
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao
import com.fenvotor.android.myuhaul.di.geofence.old.receiver.StorageGeofenceBroadcastReceiver
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.cyvalia.mobileapi.order.model.StorageUnitStatus
import com.cyvalia.mobileapi.order.repo.OrderRepoError
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.model.UhiEntityCode
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * authRepository and uhiPermissionRepo are plain constructor parameters, not fields; only the init
 * block below reads them.
 */
@Suppress("UnusedPrivateProperty")
class StorageGeofenceRepo(
    @IOScope private val ioScope: CoroutineScope,
    private val localOrderRepo: LocalOrderRepo,
    private val locationRepo: UhiLocationRepo,
    authRepository: AuthRepository,
    uhiPermissionRepo: UhiPermissionRepo,
    val context: Context,
    internal val storageGeoFenceDao: StorageGeoFenceDao,
    private val fenvoTorAlarmManager: FenvotorAlarmManager,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences
) {
    /**
     * Lazy, so the client is only obtained when the first add or remove runs.
     */
    private val geofencingClient: GeofencingClient by lazy {
        LocationServices.getGeofencingClient(context)
    }
    /**
     * Serialises every DAO clear and upsert with the generation change, so a callback's
     * check-then-write cannot interleave with a clear.
     */
    private val geofenceRowsMutex = Mutex()
    /**
     * Bumped by every create and remove. Example: a create captures 3, then a remove makes it 4,
     * so the create's late success callback sees 3 != 4 and writes nothing.
     */
    private var geofenceGeneration = 0
    /**
     * A single broadcast PendingIntent with a fixed request code, so every remove targets the same
     * registration that add used. The mutable flag lets Play services attach the transition
     * extras.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(context, StorageGeofenceBroadcastReceiver::class.java)
        PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    init {
        // Collection runs for the lifetime of ioScope; the empty collect never returns on its own.
        ioScope.launch {
            // From Q on, background location is a separate grant; older versions only need fine
            // location.
            val permissionGrantedFlow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uhiPermissionRepo.getBackgroundLocationPermissionStatus()
            } else {
                uhiPermissionRepo
                    .listenForPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            // Any auth state other than LoggedIn maps to null, which counts as signed out.
            val loggedInCustomerFlow = authRepository.authState
                .map {
                    (it as? AuthState.LoggedIn)?.customer
                }

            // distinctUntilChanged avoids refetching for an identical pair. mapLatest cancels an
            // in-flight check when the pair changes, so signing out mid-fetch cancels the fetch
            // and then removes the geofences.
            permissionGrantedFlow
                    .combine(loggedInCustomerFlow) { isPermissionGranted, customerDetails ->
                        isPermissionGranted to customerDetails
                    }
                .distinctUntilChanged()
                .mapLatest { (isPermissionGranted, customerDetails) ->
                    if (isPermissionGranted && customerDetails != null) {
                        // call API to get contract details, if there are active contracts,
                        checkForActiveContract()
                        // setup geofence for the location
                    } else {
                        removeGeofences()
                    }
                }.collect { }
        }
    }

    /**
     * Returns the registered entities, or the order error after clearing geofences. The init flow
     * ignores the result.
     */
    internal suspend fun checkForActiveContract(): ApiResult<List<GeoFenceEntity>, OrderRepoError> {
        return when (val ordersRes = localOrderRepo.getCustomerOrderDetails()) {
            is Failure -> {
                when (val error = ordersRes.error) {
                    is OrderRepoError.ApiError -> {
                        error.err.exception.printStackTrace()
                    }

                    else -> {
                        Log.e(TAG, error.toString())
                    }
                }
                // A failed fetch leaves no geofences or rows from an earlier run.
                removeGeofences()
                Failure(ordersRes.error)
            }

            is Success -> {
                // Filter to keep active orders with an active unit
                val activeStorageOrders = ordersRes.value.storageOrders?.filter { order ->
                    order.storageUnits?.any {
                        // A unit counts only if it is open for online move-in and in RESERVATION
                        // status; an order with any such unit is kept whole.
                        it.availableForOnlineMoveIn && it.status == StorageUnitStatus.RESERVATION
                    } == true
                }

                // Orders at one location collapse into one entry. Example: orders A and B at code
                // X and C at code Y give two entities, X with [A, B] and Y with [C].
                val entityCodeToOrders =
                    activeStorageOrders
                        ?.groupBy { storageOrder ->
                            storageOrder.entityCode
                        }

                val geoFences = entityCodeToOrders?.map { (entityCode, orders) ->
                    val location = locationRepo.searchLocationByEntityNumber(entityCode).getOrNull()
                    val gateHoursOfOperation = location?.gateHoursOfOperation

                    // Alarms are scheduled here, before any geofence registration, so they are set
                    // even if registration later fails.
                    setStorageExceptionHourNotificationAlarm(entityCode, location, gateHoursOfOperation)
                    GeoFenceEntity(
                        id = entityCode.displayCode,
                        contractIds = orders.map { it.contractNumber },
                        gateHours = gateHoursOfOperation
                    )
                } ?: emptyList()
                // Null storageOrders or no matching order gives an empty list, which clears
                // everything.
                if (geoFences.isNotEmpty()) {
                    createGeofences(geoFences)
                } else {
                    removeGeofences()
                }
                Success(geoFences)
            }
        }
    }

    /**
     * No permission check happens here; the init flow only calls checkForActiveContract while
     * permission is granted.
     */
    @SuppressLint("MissingPermission")
    private suspend fun createGeofences(entities: List<GeoFenceEntity>) {
        // Locations are looked up a second time. Ids whose lookup fails get no geofence, yet their
        // entities are still upserted on success.
        val locations = entities.map { it.id }.distinct().mapNotNull { id ->
            locationRepo.searchLocationByEntityNumber(UhiEntityCode(id)).getOrNull()
        }
        val geofenceList = locations.map { toGeofence(it) }
        // Returns before touching the DAO, so the existing rows and registrations stay when no
        // geofence can be built.
        if (geofenceList.isEmpty()) return
        val request = GeofencingRequest.Builder()
            .addGeofences(geofenceList)
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .build()
        // clear the previous geofence. This would also end up deleting the hour of operation
        val generation = geofenceRowsMutex.withLock {
            // Clearing and bumping happen under the lock before the asynchronous Task starts; the
            // callback later compares against this value.
            storageGeoFenceDao.clearData()
            ++geofenceGeneration
        }
        // Remove-then-add replaces the whole set for this PendingIntent; continueWithTask runs the
        // add whether or not the remove succeeded.
        geofencingClient.removeGeofences(geofencePendingIntent)
            .continueWithTask { geofencingClient.addGeofences(request, geofencePendingIntent) }
            .addOnSuccessListener {
                // Task listeners run on the main thread by default, so the DAO writes are moved
                // onto ioScope.
                ioScope.launch {
                    geofenceRowsMutex.withLock {
                        // Only the newest request may write; stale callbacks are dropped.
                        if (generation == geofenceGeneration) {
                            entities.forEach { storageGeoFenceDao.upsert(it) }
                        }
                    }
                }
            }
            .addOnFailureListener {
                it.printStackTrace()
            }
    }

    internal suspend fun removeGeofences() {
        geofenceRowsMutex.withLock {
            // Bumping the generation invalidates any pending create callback, so it cannot refill
            // the rows after this removal.
            geofenceGeneration++
            storageGeoFenceDao.clearData()
        }
        // Rows are already cleared even if this remove fails; a failure is only printed.
        geofencingClient.removeGeofences(geofencePendingIntent)
            .addOnSuccessListener { }
            .addOnFailureListener {
                it.printStackTrace()
            }
    }

    /**
     * We're using [SharedPreferences] to avoid setting the same alarm multiple times
     */
    private fun removePastStorageExceptionHourAlarmRequestFromSharedPref() {
        // Keys stay through their own date and are pruned once now passes midnight at the start of
        // the next day. Example: a key for day D survives until 00:00 on D+1.
        val today = LocalDateTime.now()
        val requestCodesSharedPref =
            iEncryptedSharedPreferences
                .getStringSet("holiday_hour_alarm_request_code_set")
        requestCodesSharedPref?.removeIf { requestCodeForSharedPref ->
            // stored keys have the form <entityCode>_<date>
            val dateString = requestCodeForSharedPref.split("_")[1]
            val storageExceptionHourDate = dateString.toLocalDate()
            today.isAfter(storageExceptionHourDate.plusDays(1).atTime(LocalTime.MIDNIGHT))
        }
        // Writes the pruned set back; a missing set is stored as empty.
        iEncryptedSharedPreferences
            .setStringSet("holiday_hour_alarm_request_code_set", requestCodesSharedPref ?: setOf())
    }

    /**
     * The alarm request code hashes the entity code plus the digit-formatted start date, so the
     * same location and date always reuse one code. The shared-pref key uses the simple date
     * format, which the pruning step parses.
     */
    private fun getAlarmRequestCode(entityCode: UhiEntityCode, exceptionHour: LocationExceptionHour): Pair<Int, String> {
        val exceptionHourFormattedNoDash = exceptionHour.startDate.toDigitDateFormat()
        val requestCode = "$entityCode$exceptionHourFormattedNoDash".hashCode()
        val sharedPrefKey = "${entityCode}_${exceptionHour.startDate.toSimpleDateFormat()}"
        return requestCode to sharedPrefKey
    }

    private fun setStorageExceptionHourNotificationAlarm(
        entityCode: UhiEntityCode,
        location: LocationEntity?,
        gateHours: WeeklyOperationDTO?
    ) {
        // Pruning runs once for every location passed in, before its alarms are checked.
        removePastStorageExceptionHourAlarmRequestFromSharedPref()
        // A null location or one without exception hours schedules nothing.
        val holidayHours = location?.exceptionHours ?: listOf()
        holidayHours.forEach { exceptionHour ->
            val (requestCode, sharedPrefKey) = getAlarmRequestCode(entityCode, exceptionHour)
            // The set is re-read on every iteration, so a second exception hour with the same
            // start date, already recorded in this loop, is skipped.
            val storageExceptionHourAlarmSharedPref = iEncryptedSharedPreferences.getStringSet(
                "holiday_hour_alarm_request_code_set"
            )
            // We only schedule an alarm if the alarm of that ExceptionHour was never scheduled
            // before by checking for its key in the sharedPref
            val alarmAlreadySet = storageExceptionHourAlarmSharedPref?.contains(sharedPrefKey) == true
            if (!alarmAlreadySet) {
                val intent = Intent(context, SendExceptionHourNotificationBroadcastReceiver::class.java)
                // These extras are what the exception-hour receiver gets when the alarm fires.
                intent.putExtra("is_open", exceptionHour.isOpen)
                intent.putExtra(
                    "exception_hour",
                    "${exceptionHour.openTime?.toStorageNotificationFormat()}-${exceptionHour.closeTime?.toStorageNotificationFormat()}"
                )
                intent.putExtra("start_date", exceptionHour.startDate.toSimpleDateFormat())
                // Uses the location's gate hours for the current day at scheduling time, not for
                // the exception date.
                intent.putExtra("gate_hour", "${gateHours?.today?.open?.toStorageNotificationFormat()}-${gateHours?.today?.close?.toStorageNotificationFormat()}")
                intent.putExtra("location_entity_code", entityCode.displayCode)
                // Fires at noon two days before the exception. Example: an exception on day D
                // fires at 12:00 on D-2.
                val localTime = exceptionHour
                    .startDate
                    .minusDays(2)
                    .atTime(LocalTime.of(12, 0)) // 12PM
                fenvoTorAlarmManager.setOneTimeAlarm(
                    intent = intent,
                    alarmDateTime = localTime,
                    requestCode = requestCode
                )
                // The key is recorded only after the alarm is set, which marks this exception hour
                // as scheduled for later calls.
                iEncryptedSharedPreferences
                    .addValueToStringSet("holiday_hour_alarm_request_code_set", sharedPrefKey)
            }
        }
    }

    private companion object {
        const val GEOFENCE_RADIUS_IN_METERS = 402f
        const val REQUEST_CODE = 65584
        const val TAG = "StorageGeofenceRepo"
    }

    /**
     * The request id is the entity display code, matching the GeoFenceEntity id. NEVER_EXPIRE
     * keeps the fence until removeGeofences or the next create replaces it.
     */
    private fun toGeofence(location: LocationEntity): Geofence {
        return Geofence.Builder()
            .setRequestId(location.entityCode.displayCode) // we will treat the entity code as
                // the ID of our geofence
            .setCircularRegion(
                location.latitude,
                location.longitude,
                GEOFENCE_RADIUS_IN_METERS
            )
            .setTransitionTypes(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .build()
    }
}
