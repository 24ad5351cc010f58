/*
 * Shows the add or edit form for a vehicle. It collects the view model's state with lifecycle
 * awareness, then passes those values into a top bar and a lazy list built by helper functions.
 * Error messages from the view model appear in the snackbar host the caller supplies. Once the
 * view model reports it is finished, the screen navigates up.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import com.fenvotor.android.myuhaul.profile.screen.vehicle.model.VehicleVarArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * The vehicle to edit arrives as the route's VehicleVarArgs JSON (null adds one); only its editObjectId reaches the
 * title and the list items, the view model reads the rest from the route itself.
 */
@Composable
fun VehicleEditScreen(
    vehicleModelInString: String?,
    navigator: ProfileNavigator?,
    snackbarHostState: SnackbarHostState,
    snackbarHostScope: CoroutineScope,
    viewModel: VehicleEditViewModel = hiltViewModel(),
    onNavigateUp: () -> Unit = { navigator?.onNavigateUp() },
) {
    // The remember key makes the JSON decode only when the route string changes, not on every
    // recomposition. Malformed JSON makes decodeFromString throw.
    val editObjectId = remember(vehicleModelInString) {
        vehicleModelInString?.let { Json.decodeFromString<VehicleVarArgs>(it) }?.editObjectId
    }
    val snackBarHostState = snackbarHostState
    val hasError by viewModel.hasError.collectAsStateWithLifecycle()

    // The effect is keyed on the message, so it restarts only when the message changes and an
    // unchanged message is not shown twice. A null message shows nothing. If a new message arrives
    // while one is showing, the effect restarts and the pending showSnackbar call is cancelled.
    LaunchedEffect(hasError) {
        hasError?.let {
            snackBarHostState.showSnackbar(message = it)
        }
    }
    val isFinished by viewModel.isFinished.collectAsStateWithLifecycle()
    // This fires on each change of isFinished to true, including first composition if it is
    // already true. With the default callback and a null navigator, navigating up does nothing.
    LaunchedEffect(isFinished) {
        if (isFinished) {
            onNavigateUp()
        }
    }
    // These values stop updating while the lifecycle is below STARTED and resume when it is
    // started again.
    val year by viewModel.year.collectAsStateWithLifecycle()
    val make by viewModel.make.collectAsStateWithLifecycle()
    val carModel by viewModel.model.collectAsStateWithLifecycle()
    val feature by viewModel.feature.collectAsStateWithLifecycle()
    val yearOptions by viewModel.yearOptions.collectAsStateWithLifecycle()
    val makeOptions by viewModel.makeOptions.collectAsStateWithLifecycle()
    val modelOptions by viewModel.modelOptions.collectAsStateWithLifecycle()
    val featureOptions by viewModel.featureOptions.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    // The Scaffold's contentPadding is applied to the list first, so items are not drawn under the
    // app bar. The horizontal 20.dp is added on top of that padding.
    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { vehicleEditTitle(editObjectId = editObjectId) },
                navigationIcon = { vehicleEditNavigation(onNavigateUp) },
                actions = {
                    vehicleEditActions(
                        viewModel,
                        feature,
                    )
                },
                loading = isLoading,
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState)
        },
    ) { contentPadding ->
        LazyColumn(
            content = {
                vehicleEditItems(
                    editObjectId = editObjectId,
                    vehicleEditViewModel = viewModel,
                    year = year,
                    yearOptions = yearOptions,
                    make = make,
                    makeOptions = makeOptions,
                    model = carModel,
                    modelOptions = modelOptions,
                    feature = feature,
                    featureOptions = featureOptions,
                )
            },
            modifier =
            Modifier
                .padding(contentPadding)
                .padding(horizontal = 20.dp),
        )
    }
}
