package com.fenvotor.android.myuhaul.feature.organizer.data

import com.google.android.gms.maps.model.LatLng

/**
 * Only latLng is optional here, and it defaults to null.
 */
data class OrganizerListLocation(
    val id: Int,
    val locationName: String?,
    val streetAddress: String,
    val remainderAddress: String,
    val latLng: LatLng? = null,
)
