/*
 * Shows the details of the location currently held in the view model's selectedLocation flow, as a
 * screen in the location bottom-sheet navigation graph. The flow is collected into Compose state
 * once. Each field is read from that state's current value, so the screen recomposes whenever a
 * new location is selected. The back link pops this sheet's navigator. Both buttons hand off to
 * the location web destination through the app-level navigator, passing intent extras taken from
 * the selected location.
 */
package com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel
import com.fenvotor.android.myuhaul.feature.location.R
import com.fenvotor.android.myuhaul.feature.location.ui.layout.navigation.LocationBottomSheetNavGraph
import com.fenvotor.android.myuhaul.feature.location.ui.theme.newFenvotorBlue
import com.fenvotor.android.myuhaul.feature.location.util.RatingBar

@LocationBottomSheetNavGraph
@Composable
fun StoreInfoScreen(navigator: DestinationsNavigator, viewModel: LocationFinderViewModel, fenvotorNavigator: FenvotorNavigator) {
    // The flow is collected only while the lifecycle is at least STARTED. Every read of
    // state.value below uses this single State object, so all fields come from the same emission
    // during a composition.
    val state = viewModel.selectedLocation.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.padding(start = 16.dp, end=16.dp))
    {
        // The label is the location_list string prefixed with "< ", styled as a back link. Tapping
        // it pops the bottom sheet's own back stack rather than the app navigator's.
        ClickableText(
            text = AnnotatedString("< ${stringResource(com.fenvotor.android.myuhaul.feature.location.R.string.location_list)}"),
            onClick = {
                navigator.popBackStack()
            }
        )

        // Every non-null assertion in this screen assumes selectedLocation already holds a
        // location before this destination is composed.
        Text(
            text = state.value!!.name,
            modifier = Modifier.padding(bottom = 6.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        RatingBar(modifier = Modifier.padding(bottom = 6.dp), rating = state.value!!.rating)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ){
            // The weight lets the address take all width left over after the distance text, so a
            // long address wraps instead of pushing the distance off the row.
            Text(text = state.value!!.address, modifier = Modifier.weight(1f))
            // A null distance is formatted as 0.0, so miles_away still receives a number rather
            // than null.
            Text(text = stringResource(R.string.miles_away, state.value!!.distance ?: 0.0))
        }
        Text(text = state.value!!.phone, modifier = Modifier.padding(bottom = 6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = {
                    fenvotorNavigator.navigateToLocationWeb {
                        // These extras are read when the button is clicked, not when the screen is
                        // composed, so they use whichever location is selected at that moment.
                        it.putExtra("LOCATION_NAME", state.value!!.name)
                        it.putExtra("LOCATION_ENTITY_NUM", state.value!!.entityCode.displayCode)
                    }
                },
                modifier = Modifier.padding(start = 35.dp),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(containerColor = newFenvotorBlue)
            ) {
                Text(text = stringResource(com.fenvotor.android.myuhaul.feature.location.R.string.view_details))
            }
            Button(
                onClick = {
                    fenvotorNavigator.navigateToLocationWeb {
                        // Rent sends only the entity display code, while View Details also sends
                        // LOCATION_NAME. The receiving screen has to handle the name being absent.
                        it.putExtra("LOCATION_ENTITY_NUM", state.value!!.entityCode.displayCode)
                    }
                },
                modifier = Modifier.padding(end = 35.dp),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(containerColor = newFenvotorBlue)
            ) {
                Text(text = stringResource(com.fenvotor.android.myuhaul.feature.location.R.string.rent))
            }
        }
        Text(
            text = stringResource(com.fenvotor.android.myuhaul.feature.location.R.string.hours),
            modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        Text(text = state.value!!.storeStatusAndHours, modifier = Modifier.padding(bottom = 6.dp))
        // This label is a fixed string resource, so it appears regardless of what
        // storeStatusAndHours says.
        Text(text = stringResource(com.fenvotor.android.myuhaul.feature.location.R.string.open), modifier = Modifier.padding(bottom = 6.dp))
        Text(
            text = stringResource(com.fenvotor.android.myuhaul.feature.location.R.string.service),
            modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        LazyColumn {
            // Rows are created by index over availableServices. An empty list produces no rows,
            // and each row shows only the service name.
            items(state.value!!.availableServices.size) {
                Text(text = state.value!!.availableServices[it].name, modifier = Modifier.padding(bottom = 3.dp))
            }
        }
    }

}

@Composable
fun BottomSheetInfoScreenDisplay() {
}
