/*
 * Shows the signed-in profile's saved vehicles as a scrolling list, with an Add row on top and an
 * Edit action on each vehicle. VehiclesScreen reads the vehicle list and a loading flag from its
 * view model; the flag drives the app bar's loading state. The Add and Edit actions both call the
 * same navigator method: Add passes null, and Edit passes the chosen vehicle's ids. VehicleItem
 * and VehicleHeader are stateless rows that only report clicks through their callbacks.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.OnLifecycleEventComponent
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import com.fenvotor.android.myuhaul.profile.screen.vehicle.model.VehicleVarArgs
import kotlinx.coroutines.CoroutineScope
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileVehicle
import com.fenvotor.android.myuhaul.feature.profile.R

@Composable
fun VehiclesScreen(
    navigator: ProfileNavigator,
    bottomBar: @Composable () -> Unit,
    snackbarHostScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    model: VehiclesScreenViewModel = hiltViewModel(),
) {
    // Each entry is a result wrapper rather than a plain vehicle, so failed entries can be dropped
    // one by one below. Collection runs only while the lifecycle is at least STARTED.
    val vehicles by model.vehicles.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()
    // The profile is refetched on every resume, so returning from the add or edit screen lists the saved vehicle.
    OnLifecycleEventComponent { _, event -> if (event == Lifecycle.Event.ON_RESUME) model.fetchVehicles() }

    // The Scaffold's content padding is applied to the list so the first and last rows are not
    // hidden under the app bar or the bottom bar.
    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = navigator::onNavigateUp) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "",
                        )
                    }
                },
                loading = isLoading,
            )
        },
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier.padding(contentPadding),
        ) {
            // The header is the list's first item, so it scrolls away with the vehicles instead of
            // staying pinned.
            item {
                VehicleHeader(
                    onClick = {
                        navigator.navigateToAddOrEditVehicle(null)
                    },
                )
            }
            // Entries that failed to load are skipped.
            items(vehicles) { vehicle ->
                vehicle.getOrNull()?.let {
                    // Both ids are taken from the same loaded vehicle, so the edit screen receives
                    // the entry whose Edit was tapped.
                    VehicleItem(
                        vehicle = it,
                        onEdit = {
                            navigator.navigateToAddOrEditVehicle(VehicleVarArgs(it.vehicleID, it.objectId))
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun VehicleItem(
    // Sample vehicle used when none is given.
    vehicle: ProfileVehicle = ProfileVehicle(
        vehicleID = 59559,
        year = 2022,
        make = "Ford",
        model = "F-250 Super Duty",
        trim = "Crew Cab",
    ),
    onEdit: () -> Unit = {},
) {
    // Height is applied before padding, so the 20dp top padding sits inside the 88dp, which leaves
    // 68dp for the text column and the Edit button.
    Row(
        modifier = Modifier
            .height(88.dp)
            .fillMaxWidth()
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.padding(start = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With the default sample, the first line reads "2022 Ford" and the second reads
            // "F-250 Super Duty Crew Cab". Each line joins two fields with a single space.
            Text(
                text = vehicle.year.toString() + " " + vehicle.make,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = vehicle.model + " " + vehicle.trim,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // fillMaxHeight stretches the button over the full 68dp inner height. Zero content padding
        // with a rectangle shape keeps the underlined label at the row's end without the button's
        // usual inset.
        TextButton(
            onClick = onEdit,
            modifier = Modifier
                .fillMaxHeight(),
            shape = RectangleShape,
            colors = ButtonDefaults.textButtonColors(contentColor = Color(0xFF0B6AC3)),
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(
                text = "Edit",
                style = MaterialTheme.typography.labelLarge.copy(textDecoration = TextDecoration.Underline),
            )
        }
    }
}

@Composable
fun VehicleHeader(onClick: () -> Unit = {}) {
    // Background comes after padding, so the grey fill covers only the inner 48dp (88 minus 20 top
    // and 20 bottom), and the padded bands stay uncoloured.
    Row(
        modifier = Modifier
            .height(88.dp)
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 20.dp)
            .background(Color(0xFFF5F5F5)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.profile_vehicles),
            modifier = Modifier.padding(start = 20.dp),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )
        // Uses the same colour, shape and zero padding as the Edit button, so both actions look
        // alike. Its onClick is the header's callback, which the screen uses to open the add flow.
        TextButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxHeight(),
            shape = RectangleShape,
            colors = ButtonDefaults.textButtonColors(contentColor = Color(0xFF0B6AC3)),
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(
                text = "Add",
                style = MaterialTheme.typography.labelLarge.copy(textDecoration = TextDecoration.Underline),
            )
        }
    }
}
