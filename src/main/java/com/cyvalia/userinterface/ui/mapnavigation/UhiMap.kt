/*
 * Draws the search map behind a location-permission gate and moves one camera from two inputs, the
 * follow state and the pin state, while reporting back through onIntent.
 * OnLocationPermissionGranted fires once, when the gated content first composes. Each
 * LaunchedEffect keyed on cameraState or pinState restarts when its key changes, cancelling an
 * animation still running for the old value. Camera moves that start from a gesture are reported,
 * while the effects' own animations are not.
 */
package com.cyvalia.userinterface.ui.mapnavigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiMapConfig
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiUserCameraState

/**
 * The trip planner's search map: follows the user while [cameraState] asks for it, shows the
 * searched place as a pin in [primaryColor] (a tap on it reports [UhiMapIntent.OnPinClick]), and
 * reports the location permission outcome and camera moves made by the user.
 */
@Composable
fun UhiMap(
    config: UhiMapConfig,
    cameraState: UhiUserCameraState,
    pinState: UhiPinState,
    primaryColor: Color,
    contentColor: Color,
    onIntent: (UhiMapIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared by the three camera effects and the GoogleMap, so their animations move the map that
    // is drawn.
    val cameraPositionState = rememberCameraPositionState()

    // Nothing inside content composes until every requested permission is granted; a refusal is
    // reported as NoLocationPermission instead.
    UhiRequestMapPermission(
        content = {
            LaunchedEffect(Unit) { onIntent(UhiMapIntent.OnLocationPermissionGranted) }
            LaunchedEffect(cameraState) {
                // Only Find moves the camera; any other state leaves it where it is.
                if (cameraState is UhiUserCameraState.Find) {
                    val latLng = LatLng(cameraState.location.latitude, cameraState.location.longitude)
                    cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(latLng, cameraState.zoomLevel))
                }
            }
            LaunchedEffect(pinState) {
                if (pinState is UhiPinState.PlacePin) {
                    // Uses the pin's own zoom level, so placing a pin also moves the camera to it,
                    // whatever cameraState is.
                    cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(pinState.latLng, pinState.zoomLevel))
                }
            }
            LaunchedEffect(cameraPositionState.isMoving) {
                // Keyed on isMoving, so this runs at each start and each stop of a move. Only
                // starts caused by a gesture are reported, not the animations above.
                if (cameraPositionState.isMoving &&
                    cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
                ) {
                    onIntent(UhiMapIntent.OnMapMoveByUser)
                }
            }
            GoogleMap(
                modifier = modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = config.mapProperties,
                uiSettings = config.mapUiSettings,
            ) {
                if (pinState is UhiPinState.PlacePin) {
                    // The marker state is keyed on the address, so a new address gets a fresh
                    // state at its own position. Returning true from onClick consumes the tap, so
                    // the map's default marker-click behaviour does not run.
                    MarkerComposable(
                        pinState,
                        state = rememberMarkerState(key = pinState.address, position = pinState.latLng),
                        onClick = {
                            onIntent(UhiMapIntent.OnPinClick(pinState))
                            true
                        },
                    ) {
                        Surface(color = primaryColor, contentColor = contentColor) {
                            Text(pinState.addressToDisplay, Modifier.padding(8.dp))
                        }
                    }
                }
            }
        },
        onNoLocationPermission = { onIntent(UhiMapIntent.NoLocationPermission) },
    )
}
