package com.cyvalia.userinterface.ui.mapnavigation

import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberMarkerState
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiDestination
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiMapConfig
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiRoute

/**
 * Route preview map showing each route's polyline, fitting the camera to all routes and marking
 * the origin and destination once both are known.
 */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun UhiRoutePreviewMap(
    modifier: Modifier = Modifier,
    color: Color = Color(0xFF747474),
    elevation: Dp = 64.dp,
    config: UhiMapConfig = UhiMapConfig(),
    peekHeight: Dp = 0.dp,
    fromDestination: UhiDestination?,
    toLocation: UhiDestination?,
    uhiRoutes: List<UhiRoute>,
    onIntent: (UhiRoutePreviewMapIntent) -> Unit,
) {
    val density = LocalDensity.current
    // The elevation doubles as the pixel padding around the fitted route bounds. For example,
    // 64.dp at density 2.5 gives 160 px, and toInt() drops any fraction.
    val polyLinePaddingPx = with(density) {
        elevation.toPx().toInt()
    }

    val fromMarkerState = rememberMarkerState()
    val toMarkerState = rememberMarkerState()

    UhiRequestMapPermission(
        content = {
            GoogleMap(
                modifier = modifier,
                properties = config.mapProperties,
                uiSettings = config.mapUiSettings,
            ) {
                // Keyed on fromDestination, so the camera flies to the origin at zoom 13 only when
                // it changes; null leaves the camera untouched.
                MapEffect(fromDestination) { map ->
                    fromDestination?.let {
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    it.latitude,
                                    it.longitude
                                ),
                                13f
                            )
                        )
                    }
                }

                // Keyed on peekHeight, so this runs only when it changes; zero or negative heights
                // leave the camera alone.
                MapEffect(peekHeight) { map ->
                    if (peekHeight > 0.dp) {
                        // Shift the camera by half the bottom sheet's peek height
                        val scrollY = with(density) { peekHeight.toPx() } / 2
                        // A 200.dp peek at density 2.0 is 400 px, giving a 200 px scroll.
                        map.animateCamera(CameraUpdateFactory.scrollBy(0f, scrollY))
                    }
                }

                uhiRoutes.forEach { route ->
                    Polyline(
                        color = route.polyLineColor,
                        points = route.polyLinePoints
                    )
                }

                // LatLngBounds.Builder.build() throws when no point was included, so an empty
                // route list must return before building the bounds.
                MapEffect(uhiRoutes) { map ->
                    if (uhiRoutes.isEmpty()) return@MapEffect
                    val boundBuilder = LatLngBounds.builder()
                    uhiRoutes.forEach {
                        boundBuilder.include(it.upperViewPort)
                        boundBuilder.include(it.lowerViewPort)
                    }
                    // Runs again whenever the route list changes, so a new route set replaces any
                    // earlier pan or zoom at once, without animation.
                    map.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            boundBuilder.build(),
                            polyLinePaddingPx
                        )
                    )
                }

                // Both markers appear only when both endpoints are set, and their positions are
                // refreshed on every recomposition.
                if (fromDestination != null && toLocation != null) {
                    fromMarkerState.position = LatLng(fromDestination.latitude, fromDestination.longitude)
                    MarkerComposable(
                        fromMarkerState.position,
                        state = fromMarkerState
                    ) {
                        fromAddressLabel(color)
                    }

                    toMarkerState.position = LatLng(toLocation.latitude, toLocation.longitude)
                    Marker(state = toMarkerState)
                }
            }
        },
        onNoLocationPermission = {
            onIntent(UhiRoutePreviewMapIntent.NoLocationPermission)
        }
    )
}

// Filled circle vector, built once and reused for the origin marker.
private var fromAddressIcon: ImageVector? = null

@Composable
private fun fromAddressLabel(color: Color) {
    // Built on first use and kept in the file-level variable, so later calls reuse it. The black
    // fill is overridden by the tint below.
    val icon = fromAddressIcon ?: materialIcon(name = "Filled.Circle") {
        path(fill = SolidColor(Color.Black)) {
            moveTo(12.0f, 2.0f)
            curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
            reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f)
            reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f)
            reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f)
            close()
        }
    }.also { fromAddressIcon = it }

    Icon(
        imageVector = icon,
        contentDescription = stringResource(R.string.from_address_dot),
        tint = color
    )
}
