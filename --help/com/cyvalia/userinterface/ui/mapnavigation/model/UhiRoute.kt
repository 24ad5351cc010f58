package com.cyvalia.userinterface.ui.mapnavigation.model

import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng

/**
 * polyLineColor is an ARGB value; the leading 0xFF alpha makes it fully opaque.
 */
data class UhiRoute(
    val polyLinePoints: List<LatLng>,
    val upperViewPort: LatLng,
    val lowerViewPort: LatLng,
    val duration: String,
    val distance: String,
    val token: String,
    val polyLineColor: Color = Color(0xFF0B6AC3),
)
