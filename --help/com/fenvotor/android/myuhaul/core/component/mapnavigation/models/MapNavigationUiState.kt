package com.fenvotor.android.myuhaul.core.component.mapnavigation.models

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.libraries.navigation.Navigator

/**
 * pickupPinIcon and returnPinIcon have no defaults, so every instance must supply both bitmaps;
 * the other fields can be left out.
 */
data class MapNavigationUiState(
    val destinations: List<FenvotorMapPinData> = emptyList(),
    val fenvotorMapPins: List<FenvotorMapPinData> = emptyList(),
    val routeToken: String = "",
    val pickupPinIcon: Bitmap,
    val returnPinIcon: Bitmap,
    val showTermsDialog: Boolean = false,
    val showCancelTripDialog: Boolean = false,
    val navigator: Navigator? = null,
    val hasDisposed: Boolean = false,
    val googleMap: GoogleMap? = null,
    val hasAdditionalPoints: Boolean = false,
    val termsNotAccepted: Boolean = false,
)
