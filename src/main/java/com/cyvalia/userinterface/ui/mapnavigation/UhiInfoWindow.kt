/*
 * Shows a map marker with an address card for a pin state, moves the camera to the pin, and shows
 * invalid-address messages as toasts. UhiInfoWindow branches on UhiPinState. InvalidAddress shows
 * a long toast, NoPin draws nothing, and PlacePin animates the camera, moves a remembered marker
 * state, draws the marker with its card and opens the card. Taps on the marker reopen the card
 * through showInfoWindowIfHidden, and taps on the card pass the PlacePin to onClick through
 * dispatchPinClick. The card composables cast the state to PlacePin, so they rely on being called
 * only from that branch.
 */
package com.cyvalia.userinterface.ui.mapnavigation

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberMarkerState
import com.cyvalia.userinterface.common.R

@OptIn(MapsComposeExperimentalApi::class)
@Composable
internal fun UhiInfoWindow(
    uhiPinState: UhiPinState,
    textColor: Color = MaterialTheme.colorScheme.primary,
    backgroundColor: Color = Color.Unspecified,
    icon: Painter = painterResource(id = R.drawable.baseline_navigation_24),
    iconContentDescription: String = stringResource(id = R.string.navigation),
    onClick: (UhiPinState.PlacePin) -> Unit,
) {
    // The marker state is remembered across recompositions. It starts at (0, 0), and the PlacePin
    // branch overwrites that position before any marker is drawn.
    val markerLatLngState = rememberMarkerState(position = LatLng(0.0, 0.0))
    val context = LocalContext.current
    when (uhiPinState) {
        is UhiPinState.InvalidAddress -> {
            // Keyed on the state, so the toast shows once for each new InvalidAddress value rather
            // than on every recomposition.
            LaunchedEffect(key1 = uhiPinState) {
                Toast.makeText(context, uhiPinState.messageToDisplay, Toast.LENGTH_LONG).show()
            }
        }

        UhiPinState.NoPin -> { // NO-OP
        }

        is UhiPinState.PlacePin -> {
            // Move the map to the pin whenever the pin changes
            MapEffect(uhiPinState) { map ->
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(uhiPinState.latLng, uhiPinState.zoomLevel))
            }
            // Assigned during composition, so the marker follows the latest pin's coordinates on
            // every recomposition.
            markerLatLngState.position = uhiPinState.latLng
            MarkerInfoWindow(
                state = markerLatLngState,
                onClick = { showInfoWindowIfHidden(markerLatLngState, it) },
                onInfoWindowClick = { dispatchPinClick(onClick, uhiPinState, it) },
            ) {
                UhiInfoWindowCard(backgroundColor, textColor, icon, iconContentDescription, uhiPinState)
            }
            // Keyed on the pin, so the card opens automatically once for each new pin.
            LaunchedEffect(key1 = uhiPinState) {
                markerLatLngState.showInfoWindow()
            }
        }
    }
}

/**
 * Returning true consumes the tap, so the map skips its default marker-click handling, such as
 * recentring the camera. The card is opened here instead, and only when it is closed.
 */
private fun showInfoWindowIfHidden(
    markerLatLngState: MarkerState,
    it: Marker
): Boolean {
    if (!it.isInfoWindowShown) {
        markerLatLngState.showInfoWindow()
    }
    return true
}

/**
 * Forwards the pin state rather than the tapped Marker, so the caller receives the address and
 * coordinates.
 */
private fun dispatchPinClick(
    onClick: (UhiPinState.PlacePin) -> Unit,
    uhiPinState: UhiPinState.PlacePin,
    marker: Marker
) {
    onClick(uhiPinState)
}

@Composable
private fun UhiInfoWindowCard(
    backgroundColor: Color,
    textColor: Color,
    icon: Painter,
    iconContentDescription: String,
    uhiPinState: UhiPinState,
) {
    Card(
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
    ) {
        UhiInfoWindowCardContent(icon, iconContentDescription, textColor, uhiPinState)
    }
}

@Composable
private fun UhiInfoWindowCardContent(
    icon: Painter,
    iconContentDescription: String,
    textColor: Color,
    uhiPinState: UhiPinState,
) {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = icon,
                contentDescription = iconContentDescription,
                tint = textColor,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The cast throws for any state other than PlacePin. It holds only because this
            // content is built from the PlacePin branch.
            Text(
                text = (uhiPinState as UhiPinState.PlacePin).addressToDisplay,
                color = textColor,
                fontSize = 12.sp,
            )
        }
    }
}
