/*
 * Provides small composable pieces for the map preview: button rows, a find-me icon, an empty
 * drawer slot, and two composables that render BottomSheet and MapPreviewScreen with fixed sample
 * trip data. None takes parameters or holds state, and the sample ones build their
 * MapPreviewUiState inline, so each composition constructs it again.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mappreview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Navigation
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.model.LatLng
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.feature.mapnavigation.R
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiRoute
import x0.r_2
import x0.u_2

@Composable
fun RowScope.openInButtonLambda() {
    // The colour and size are fixed here rather than taken from the theme.
    Text(
        text = stringResource(R.string.open_in),
        color = Color.Black,
        fontSize = 16.sp
    )
}

@Composable
fun u_2.bottomSheetPreviewLambda() {
    // The empty polyline and zero corner coordinates leave the route without a path or bounds, so
    // only the duration and distance text carry content. pickUp is omitted, so its
    // MapPreviewUiState default applies, while showBottomSheet is forced true with no error
    // message.
    BottomSheet(
        uiState = MapPreviewUiState(
            uiRoute = UhiRoute(
                encodedPolyline = listOf(),
                northeastLatLng = LatLng(0.0, 0.0),
                southwestLatLng = LatLng(0.0, 0.0),
                duration = "11 hr 8 min",
                distance = "702.7 mi",
                durationWithLiveTraffic = ""
            ),
            dropOff = TripPoint(
                latitude = 0.0,
                longitude = 0.0,
                label = "San Francisco Internation Airport",
                address = "San Francisco, CA 94128, USA"
            ),
            showBottomSheet = true,
            errorMessage = null,
        ),
        sheetAction = {}
    )
}

/**
 * This is a value, not a function: a no-op composable lambda with r_2 as receiver.
 */
val drawerContentLambda: @Composable r_2.() -> Unit = {}

@Composable
fun findMeIconLambda() {
    // The content description comes from a string resource so accessibility services can announce
    // the icon.
    Icon(
        painter = painterResource(id = R.drawable.baseline_my_location_24),
        contentDescription = stringResource(R.string.find_me)
    )
}

@Composable
fun RowScope.navigateButtonLambda() {
    // The resource id is held once so the icon's description and the visible label always use the
    // same string.
    val startString = R.string.start

    // The orange tint marks the icon as the primary action, while the label below stays black.
    Icon(imageVector = Icons.Outlined.Navigation, contentDescription = stringResource(startString), tint = fenvotor_orange_xml)
    Text(
        text = stringResource(startString),
        modifier = Modifier.padding(start = 8.dp),
        color = Color.Black,
        fontSize = 16.sp
    )
}

@Composable
fun mapPreviewLambda() {
    // Only pickUp and dropOff are set, and every other field keeps its default. The three
    // callbacks are no-ops, so taps in this sample do nothing.
    MapPreviewScreen(
        uiState = MapPreviewUiState(
            pickUp = TripPoint(
                latitude = 47.6476631,
                longitude = -122.3931239,
                label = "Pizza",
                address = "123 Somewhere Rd, New York, NY"
            ),
            dropOff = TripPoint(
                latitude = 47.6102625,
                longitude = -122.312669,
                label = "School",
                address = "444 Busy St, New York, NY"
            ),
        ),
        onLocationClick = {},
        onListButtonClick = {},
        onNavigationButtonClick = {}
    )
}
