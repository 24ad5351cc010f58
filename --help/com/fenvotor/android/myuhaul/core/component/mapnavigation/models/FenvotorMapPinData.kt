package com.fenvotor.android.myuhaul.core.component.mapnavigation.models

import com.google.android.gms.maps.model.LatLng

/**
 * pickupLatLng and returnLatLng stay null unless given; showNearby defaults off.
 */
data class FenvotorMapPinData(
    val title: String,
    val latLng: LatLng,
    val pickupLatLng: LatLng? = null,
    val returnLatLng: LatLng? = null,
    val showNearby: Boolean = false,
)
