/*
 * Asks the fused provider for one high-accuracy fix and hands its coordinates to a callback.
 */
package com.fenvotor.android.myuhaul.core.utils.location

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/** One-shot current position from the fused location provider; callers hold the location permission. */
object LocationHandler {
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(context: Context, onLocation: (latitude: Double, longitude: Double) -> Unit) {
        // With no fix (a null location) or a failed task, the callback is never called.
        LocationServices.getFusedLocationProviderClient(context)
            .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location -> location?.let { onLocation(it.latitude, it.longitude) } }
    }
}
