package com.fenvotor.android.myuhaul.core.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager

/**
 * Checks whether location services (GPS and/or Network) are enabled on the device.
 *
 * Returns `true` if either GPS or Network provider is enabled, `false` otherwise.
 * This does not guarantee a recent or accurate location fix - only that location
 * services are not turned off in the system settings.
 */
@SuppressLint("ServiceCast")
private fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either provider is enough; NETWORK_PROVIDER is only queried when GPS is off.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}
