/*
 * Renders the bottom-sheet list of locations that match the selected services, driven by a shared
 * LocationFinderViewModel. LocationListScreen picks one of three states: the ready list, a
 * connection-failure alert, or a loading spinner. LocationListReadyScreen builds a header from the
 * selected service keys and the list size, then draws one LocationListItem per location. Tapping
 * an item stores that location in the view model first and only then navigates to the store info
 * screen.
 */
package com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorCircularProgressIndicator
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel
import com.fenvotor.android.myuhaul.feature.location.R
import com.fenvotor.android.myuhaul.feature.location.component.SelectionState
import com.fenvotor.android.myuhaul.feature.location.data.AvailableServicesEnum
import com.fenvotor.android.myuhaul.feature.location.ui.layout.navigation.LocationBottomSheetNavGraph
import com.fenvotor.android.myuhaul.feature.location.util.GenericAlertDialog
import com.fenvotor.android.myuhaul.feature.location.util.RatingBar
import com.fenvotor.android.myuhaul.nav.location.destinations.StoreInfoScreenDestination

@Composable
@LocationBottomSheetNavGraph
@Destination
fun LocationListScreen(navigator: DestinationsNavigator, selectionState: SelectionState<AvailableServicesEnum>, viewModel: LocationFinderViewModel) {
    // Collected with lifecycle awareness, so changes to the failure flag recompose this screen
    // only while it is at least started.
    val isConnectionFailed = viewModel.isConnectionFailed.collectAsStateWithLifecycle()
    // The ready check comes before the failure check, so a ready list is shown even if a failure
    // was also reported.
    if (viewModel.isLocationListReady) {
        LocationListReadyScreen(navigator, selectionState, viewModel)
    } else if (isConnectionFailed.value) {
        // On dismiss, the connection status is reset before the sheet pops back, so clearing
        // happens while this screen is still current.
        GenericAlertDialog(stringResource(R.string.network_connection_failed_please_try_again), {
            viewModel.resetConnectionStatus()
            navigator.popBackStack()
        })
    } else {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            FenvotorCircularProgressIndicator()
        }
    }
}

@Composable
fun LocationListReadyScreen(navigator: DestinationsNavigator, selectionState: SelectionState<AvailableServicesEnum>, viewModel: LocationFinderViewModel) {
    // Only the map's keys are used; each key's string resource is joined with ", ", so two
    // selected services with labels A and B give "A, B".
    val selectedServices = selectionState.selectedServices.keys.map { stringResource(it.strId) }.joinToString()
    // The list is fetched once per composition and shared by the count in the header, the items
    // and the last-item check.
    val locationList = viewModel.getLocationList()
    Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
        ClickableText(text = AnnotatedString("< ${stringResource(R.string.select_service)}"), onClick = {
            navigator.popBackStack()
        })
        Text(text = stringResource(R.string.showing_locations_with, locationList.size),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Text(modifier = Modifier.padding(bottom = 8.dp),
            text = selectedServices
        )
        LazyColumn {
            // Keys come from location ids and let Compose keep item identity across updates;
            // LazyColumn rejects duplicate keys, so ids must be unique within the list.
            items(locationList, key = { it.id }) { location ->
                LocationListItem(location, onClick = {
                    viewModel.setSelectedLocation(location)
                    navigator.navigate(StoreInfoScreenDestination) {
                        // launchSingleTop stops repeated taps from stacking several store info
                        // screens.
                        launchSingleTop = true
                    }
                })
                // Compared by equality with the last element, so the final entry gets no divider,
                // and so does any earlier entry equal to it.
                if (location != locationList.lastOrNull()) {
                    Divider(modifier = Modifier.padding(bottom = 6.dp),
                        color = Color.LightGray
                    )
                }
            }
        }
    }
}

@Composable
fun LocationListItem(
    location: LocationEntity,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column is clickable, so a tap anywhere on the name, address, hours or distance
    // selects the location.
    Column(modifier = modifier
        .fillMaxWidth()
        .clickable { onClick() }) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the name all width left after the rating bar, so long names wrap
            // instead of pushing the rating off the row.
            Text(modifier = Modifier.weight(1f), text = location.name)
            RatingBar(rating = location.rating)
        }
        Text(modifier = Modifier.padding(bottom = 6.dp),
            text = location.address
        )
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = location.storeStatusAndHours)
            // A null distance is formatted as 0.0 through the mi string rather than hidden.
            Text(
                text = stringResource(R.string.mi, location.distance ?: 0.0)
            )
        }
    }
}
