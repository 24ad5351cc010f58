package com.fenvotor.android.myuhaul.feature.location.util

import android.location.Location
import android.os.Looper
import android.util.Log

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose

fun FusedLocationProviderClient.locationFlow(): Flow<Location> = callbackFlow<Location> {
    val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            try {
                trySend(result.lastLocation!!)
            } catch (e: Exception) {
                Log.e("Error", e.message.toString())
            }
        }
    }
    requestLocationUpdates(
        createLocationRequest(),
        callback,
        Looper.getMainLooper()
    ).addOnFailureListener { e ->
        close(e) // in case of exception, close the Flow
    }
    // clean up when Flow collection ends
    awaitClose {
        // Updates stop when collection ends. callbackFlow fails if the block returns without
        // awaitClose.
        removeLocationUpdates(callback)
    }
}

fun createLocationRequest() = LocationRequest.create().apply {
    // The interval is 20 s. Updates arriving faster than every 10 s are throttled.
    interval = 20000
    fastestInterval = 10000
    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
}

/**
 * For example, "A&B-C" becomes "AandBC". Hyphens are removed, not turned into spaces.
 */
fun String.getFormattedLocationName() = this.replace("&".toRegex(), "and").replace("-".toRegex(), "")
