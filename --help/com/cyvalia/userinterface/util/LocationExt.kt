package com.cyvalia.userinterface.util

import com.google.android.gms.maps.model.LatLng

/**
 * Only latitude and longitude are copied. Altitude, accuracy and time are dropped.
 */
fun android.location.Location.toLatLng() = LatLng(latitude, longitude)
