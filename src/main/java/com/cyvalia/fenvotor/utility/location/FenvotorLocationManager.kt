package com.cyvalia.fenvotor.utility.location

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.cyvalia.fenvotor.utility.SingletonHolderMultiple
import com.cyvalia.fenvotor.utility.hasPermission
import com.cyvalia.fenvotor.utility.log.ULog

import java.util.concurrent.TimeUnit

/**
 * The constructor is private. Instances are made only by the companion's factory lambda.
 */
class FenvotorLocationManager private constructor(private val context: Context, private val receiver: Class<*>) {

    /**
     * Starts false. It is set just before the request is made and reverted if the request throws.
     */
    private val _receivingLocationUpdates: MutableLiveData<Boolean> = MutableLiveData(false)
    val receivingLocationUpdates: LiveData<Boolean>
        get() = _receivingLocationUpdates

    /**
     * The entry point to Google Play Services.
     */
    private val fusedLocationClient: FusedLocationProviderClient

    private val locationRequest: LocationRequest

    /**
     * Returns an instance of [android.app.PendingIntent] referencing the
     *  [receiver] component, and
     * includes the ACTION_PROCESS_UPDATES action.
     */
    private val locationUpdatePendingIntent: PendingIntent by lazy {
        // An explicit intent to the receiver class. The action lets the receiver ignore other
        // broadcasts.
        val intent = Intent(context, receiver)
        intent.action = ACTION_PROCESS_UPDATES
        // Being lazy, this is one PendingIntent shared by start and stop, so removeLocationUpdates
        // cancels exactly what requestLocationUpdates registered.
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // Create the location request to start receiving updates
        locationRequest = LocationRequest().apply {

            // Sets the desired interval for active location updates. This interval is
            // inexact. You may not receive updates at all if no location sources are available, or
            // you may receive them slower than requested. You may also receive updates faster than
            // requested if other applications are requesting location at a faster interval.
            interval = TimeUnit.SECONDS.toMillis(60)

            // Sets the fastest rate for active location updates. This interval is exact, and your
            // application will never receive updates faster than this value.
            fastestInterval = TimeUnit.SECONDS.toMillis(30)

            // Updates may be batched and delivered up to 2 minutes late, so one delivery can hold
            // about four 30-second fixes.
            maxWaitTime = TimeUnit.MINUTES.toMillis(2)

            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Requests location updates from the FusedLocationApi. Returns without requesting if the
     * fine location permission hasn't been granted.
     */
    @Throws(SecurityException::class, Throwable::class)
    fun startLocationUpdates() {

        ULog.d(FenvotorLocationManager::class.java.simpleName, "startLocationUpdates()")

        // Returns silently, leaving receivingLocationUpdates unchanged.
        if (!context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) return
        try {
            // Set before requesting so observers see true at once. The catch below reverts it.
            _receivingLocationUpdates.value = true
            fusedLocationClient.requestLocationUpdates(locationRequest, locationUpdatePendingIntent)
        } catch (permissionRevoked: SecurityException) {
            // Exception only occurs if the user revokes the FINE location permission before requestLocationUpdates() is called.
            _receivingLocationUpdates.value = false
            ULog.d(FenvotorLocationManager::class.java.simpleName, "Location permission revoked; details: $permissionRevoked")
            // Rethrown so the caller learns the request failed.
            throw permissionRevoked
        }
    }



    fun stopLocationUpdates() {
        ULog.d(FenvotorLocationManager::class.java.simpleName, "stopLocationUpdates()")
        // Cleared even if no request was active.
        _receivingLocationUpdates.value = false
        fusedLocationClient.removeLocationUpdates(locationUpdatePendingIntent)
    }


    companion object : SingletonHolderMultiple<FenvotorLocationManager, Context, Class<*>>({ context, receiver -> FenvotorLocationManager(context, receiver) }) {
        // Must match the action the receiver checks, or every update is ignored.
        const val ACTION_PROCESS_UPDATES =
            "com.cyvalia.fenvotor.utility.location.uhaullocationmanager.PROCESS_UPDATES"
    }
}
