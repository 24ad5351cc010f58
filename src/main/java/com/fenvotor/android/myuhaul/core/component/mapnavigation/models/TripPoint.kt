/*
 * Stores one serializable trip stop as coordinates plus a title and address, and converts it to
 * the map UI's destination type.
 */
package com.fenvotor.android.myuhaul.core.component.mapnavigation.models

import com.cyvalia.userinterface.ui.mapnavigation.model.UhiDestination
import kotlinx.serialization.Serializable

@Serializable
data class TripPoint(
    val latitude: Double,
    val longitude: Double,
    val title: String,
    val address: String,
) {
    /**
     * The title is dropped, and only the address, latitude and longitude are passed on, in that
     * order.
     */
    fun toUhiDestination(): UhiDestination =
        UhiDestination(
            address,
            latitude,
            longitude,
        )
}
