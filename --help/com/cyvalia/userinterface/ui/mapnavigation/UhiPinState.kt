package com.cyvalia.userinterface.ui.mapnavigation

import com.google.android.gms.maps.model.LatLng

sealed interface UhiPinState {
    companion object {
        private const val DEFAULT_ZOOM_LEVEL = 13f
    }

    data object NoPin : UhiPinState

    data class PlacePin(
        val address: String,
        val latLng: LatLng,
        val zoomLevel: Float = DEFAULT_ZOOM_LEVEL,
    ) : UhiPinState {

        val addressToDisplay: String
            get() {
                // Removes every ", USA" and splits at the first comma only, e.g. "1 Main St,
                // Springfield, IL, USA" gives "1 Main St" and " Springfield, IL", leading space
                // kept.
                val addressParts = address
                    .replace(", USA", "")
                    .split(",", limit = 2)

                return if (addressParts.size == 2) {
                    val (line1, line2) = addressParts
                    "$line1\n$line2"
                } else {
                    addressParts[0]
                }
            }
    }

    data class InvalidAddress(val messageToDisplay: String) : UhiPinState
}
