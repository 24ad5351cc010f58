package com.fenvotor.android.myuhaul.di.geofence.old

/**
 * One per eligible order; contractId becomes the geofence request id.
 */
data class ActiveContractGeofenceDTO(
    val contractId: String,
    val latitude: Double,
    val longitude: Double,
)
