package com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.CameraPositionState
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel
import com.fenvotor.android.myuhaul.feature.location.R
import com.fenvotor.android.myuhaul.feature.location.component.SelectionState
import com.fenvotor.android.myuhaul.feature.location.component.ServiceSelection
import com.fenvotor.android.myuhaul.feature.location.data.AvailableServicesEnum
import com.fenvotor.android.myuhaul.feature.location.ui.layout.navigation.LocationBottomSheetNavGraph
import com.fenvotor.android.myuhaul.feature.location.ui.theme.ColorAccent
import com.fenvotor.android.myuhaul.feature.location.ui.theme.ColorPrimary
import com.fenvotor.android.myuhaul.nav.location.destinations.LocationListScreenDestination

@LocationBottomSheetNavGraph(start = true)
@Destination(style = MenuTransitions::class)
@Composable
fun MenuScreen(
    navigator: DestinationsNavigator,
    viewModel: LocationFinderViewModel,
    selectionState: SelectionState<AvailableServicesEnum>,
    cameraPositionState: CameraPositionState,
    modifier: Modifier = Modifier
) {
    // Called directly in composition, so the location list is reset on every recomposition of this
    // screen, not only when it is first shown.
    viewModel.resetLocationList()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Searches around the map camera's current target and then opens the list. The button is
        // enabled only while at least one service is selected.
        Button(
            onClick = {
                viewModel.getLocations(
                    cameraPositionState.position.target.latitude,
                    cameraPositionState.position.target.longitude,
                    selectionState.selectedServices.toList().map { pair -> pair.first }
                )

                navigator.navigate(LocationListScreenDestination.route) {
                    // Popping any existing list entry inclusively, together with launchSingleTop,
                    // keeps repeated searches from stacking list screens on the back stack.
                    popUpTo(LocationListScreenDestination.route) {
                        inclusive = true
                    }
                    launchSingleTop = true
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = selectionState.isAnyServiceSelected,
            shape = RoundedCornerShape(10),
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorAccent,
                contentColor = ColorPrimary
            )
        ) {
            // The label uses the same check as the enabled flag, so a disabled button asks for a
            // service instead.
            if (selectionState.isAnyServiceSelected) {
                Text(text = stringResource(R.string.search_in_area))
            } else {
                Text(text = stringResource(R.string.please_select_a_service))
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.show_location_with),
                fontWeight = FontWeight.Bold
            )
            // Clearing the selection also disables the search button above, because the button's
            // enabled state depends on it.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.clear_search)),
                onClick = { selectionState.reset() }
            )
        }

        ServiceSelection(state = selectionState)
    }
}
