package com.cyvalia.uh2.geofencing

import com.google.android.gms.maps.model.LatLng

/**
 * The item representing a geofence.
 *
 * @param id the unique ID for the geofence
 * @param name the name to identify the geofence
 * @param coordinate the LatLng coordinate for where the geofence center should be
 */
data class GeofenceItem(
    val id: Int,
    val name: String,
    val coordinate: LatLng
)
