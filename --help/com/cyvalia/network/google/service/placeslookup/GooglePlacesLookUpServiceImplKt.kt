package com.cyvalia.network.google.service.placeslookup

import android.location.Location

import com.google.android.gms.maps.model.LatLng

/**
 * Internal extension to convert Android Location to Google Maps LatLng.
 */
internal fun Location.toLatLng() = LatLng(latitude, longitude)
