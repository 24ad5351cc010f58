/*
 * Shows turn-by-turn guidance driven by MapNavigationViewModel. The screen collects the view
 * model's UI state, hosts the navigation component, and wraps each intent the component emits
 * before sending it back to the view model. It watches the state's disposed flag to leave, and
 * shows an arrival dialog while the state reports additional points.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvalia.userinterface.ui.mapnavigation.UhiMapNavigationComponent
import com.fenvotor.android.myuhaul.feature.mapnavigation.R
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager
import com.google.android.gms.location.FusedLocationProviderClient

/**
 * Turn-by-turn guidance of the planned trip. Ending the trip leaves the planner; with further
 * stops the driver chooses between the next stop and editing the route.
 */
@Composable
fun MapNavigationScreen(
    mapNavigationManager: MapNavigationManager,
    fuseClient: FusedLocationProviderClient,
    goBack: () -> Unit,
    navigateToVehicleDeliveryRoutePreview: () -> Unit,
    model: MapNavigationViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen sees no state changes
    // in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The navigation view reports itself disposed once the trip has ended.
    LaunchedEffect(uiState.hasDisposed) {
        // Keyed on the flag, the effect reruns only when it changes, so goBack fires once each
        // time it turns true.
        if (uiState.hasDisposed) goBack()
    }

    // Simulated driving is enabled only when the view model reports a mocked location.
    UhiMapNavigationComponent(
        navigator = uiState.navigator,
        enableSimulateDriving = model.isLocationMocked(),
        onIntent = { model.onIntent(MapNavigationIntent.OnUhiNavigationIntent(it)) },
    )

    if (uiState.hasAdditionalPoints) {
        // The dialog stays up for as long as hasAdditionalPoints holds, so it closes only through
        // a state change from one of the intents.
        AlertDialog(
            onDismissRequest = { model.onIntent(MapNavigationIntent.DismissCancelNavigationDialog) },
            title = { Text(stringResource(R.string.you_have_arrived_at_your_destination)) },
            confirmButton = {
                TextButton(onClick = { model.onIntent(MapNavigationIntent.UseNewDestination) }) {
                    // Continue sends UseNewDestination to the view model.
                    Text(stringResource(R.string.continue_text))
                }
            },
            dismissButton = {
                TextButton(onClick = navigateToVehicleDeliveryRoutePreview) {
                    // End navigation calls the route-preview callback directly, without sending an
                    // intent to the view model.
                    Text(stringResource(R.string.end_navigation))
                }
            },
        )
    }
}
