/*
 * Renders the trip-planner map screen: a full-screen map, floating buttons, a top back button and
 * address search bar, and a bottom-sheet drawer that holds the vehicle picker. The first overload
 * collects the view model's state and sends each intent to it, and the second draws everything
 * from that state. User actions flow back out as TripMapIntent values. The drawer layout reports
 * its height into peekHeight, which sets the sheet's "peek" stop and how far the map buttons are
 * lifted. Effects keyed on state flags open the drawer and show the location-permission snackbar.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.composables.core.SheetDetent
import com.composables.core.rememberBottomSheetState
import com.fenvotor.android.myuhaul.core.component.FenvotorBackButton
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.extension.openSettingsPage
import com.fenvotor.android.myuhaul.feature.mapnavigation.R
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleScreen
import com.cyvalia.userinterface.ui.UhiDrawerLayout
import com.cyvalia.userinterface.ui.mapnavigation.UhiMap
import com.cyvalia.userinterface.ui.mapnavigation.UhiSearchbar
import kotlinx.coroutines.launch

private const val ZOOM_LEVEL = 13f

/**
 * This is the stateful entry point. The suppression covers the defaulted model parameter placed
 * ahead of the required callbacks.
 */
@SuppressLint("ComposeParameterOrder")
@Composable
fun TripMapScreen(
    model: TripMapViewModel = hiltViewModel(),
    onNavigate: () -> Unit,
    onBackClick: () -> Unit,
    onNavigateToAddVehicle: () -> Unit
) {
    // Each emission of the view model's uiState recomposes the stateless screen below with the new
    // value.
    val uiState by model.uiState.collectAsState()
    // The onNavigate callback is not passed down. It only reaches the view model through onIntent,
    // so navigation is triggered from there.
    TripMapScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onIntent = { intent ->
            model.onIntent(intent, onNavigate)
        },
        onNavigateToAddVehicle = onNavigateToAddVehicle
    )
}

/**
 * This overload holds no view model. Back and add-vehicle actions call their callbacks directly,
 * and every other action leaves as a TripMapIntent.
 */
@Composable
fun TripMapScreen(
    uiState: TripMapUiState,
    onBackClick: () -> Unit,
    onIntent: (TripMapIntent) -> Unit,
    onNavigateToAddVehicle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The host is remembered so queued snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Height of the drawer's peeking part, reported by the drawer layout
    var peekHeight by remember { mutableStateOf(0.dp) }
    // The detent is rebuilt on each recomposition. Its lambda returns the current peekHeight, so
    // the stop follows the drawer's measured height, which is 0.dp until the layout first reports
    // it.
    val peek = SheetDetent("peek") { _, _ -> peekHeight }
    // The sheet starts Hidden and can rest at three stops: Hidden, peek and FullyExpanded.
    val sheetState = rememberBottomSheetState(
        initialDetent = SheetDetent.Hidden,
        detents = listOf(
            SheetDetent.Hidden,
            peek,
            SheetDetent.FullyExpanded
        )
    )

    // Re-settle the peeking sheet when its peek height changes
    LaunchedEffect(peekHeight) {
        // This only acts while the sheet rests at the peek stop. A height change while the sheet
        // is hidden or fully expanded leaves it where it is.
        if (sheetState.currentDetent == peek) {
            sheetState.animateTo(peek)
        }
    }

    // Auto-show vehicle drawer when flag is set
    LaunchedEffect(uiState.showVehicleDrawer) {
        // Only a true value opens the drawer. A false value does nothing here, since hiding goes
        // through the drawer's onDismiss sending HideVehicleDrawer.
        if (uiState.showVehicleDrawer) {
            sheetState.animateTo(peek)
        }
    }

    // Permission Handling
    LaunchedEffect(uiState.showNoPermission) {
        // The effect is keyed on the flag, so a snackbar appears only when the flag becomes true.
        // It won't repeat until the flag drops to false and rises again.
        if (uiState.showNoPermission) {
            // The snackbar runs in the screen's remembered scope rather than the effect's. A later
            // flag change cancels the effect without cancelling a snackbar that is already
            // showing.
            scope.launch {
                val result = snackbarHostState.showSnackbar(
                    message = context.getString(R.string.trip_planner_needs_your_location_to_create_routes_to_make_your_move_easier),
                    actionLabel = context.getString(R.string.share_location)
                )
                // Tapping the action opens the settings page. A dismissal or timeout does nothing.
                if (result == SnackbarResult.ActionPerformed) {
                    context.openSettingsPage()
                }
            }
        }
    }

    // The Scaffold applies the navigation-bar and keyboard insets, so the drawer and search bar
    // stay clear of both.
    Scaffold(
        modifier = Modifier.fillMaxSize().navigationBarsPadding().imePadding(),
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { padding ->
        UhiDrawerLayout(
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            onDismiss = { onIntent(TripMapIntent.HideVehicleDrawer) },
            onSheetHeight = { height ->
                peekHeight = height
            },
            content = {
                // Background Map Layer
                UhiMap(
                    config = uiState.uhiMapConfig,
                    cameraState = uiState.uhiUserCameraState,
                    pinState = uiState.uhiPinState,
                    primaryColor = fenvotor_orange_xml,
                    contentColor = Color.White,
                    onIntent = { onIntent(TripMapIntent.OnUhiMapIntent(it)) }
                )

                // Map buttons (Bottom End), lifted above the drawer while it is shown
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.BottomEnd)
                        .then(if (uiState.showVehicleDrawer) Modifier.padding(bottom = peekHeight) else Modifier)
                ) {
                    // The recenter button shows only when a current location is known. Tapping it
                    // sends MoveToUser.
                    if (uiState.currentLocation != null) {
                        FloatingActionButton(
                            onClick = { onIntent(TripMapIntent.MoveToUser) },
                            modifier = Modifier,
                            shape = CircleShape,
                            containerColor = fenvotor_orange_xml,
                            contentColor = Color.White
                        ) {
                            Icon(
                                imageVector = Icons.Filled.LocationOn,
                                contentDescription = null
                            )
                        }
                        // The spacer sits inside the location branch, so the vehicle button gets
                        // no gap above it when the location button is absent.
                        Spacer(Modifier.size(8.dp))
                    }

                    // Vehicle FAB Layer
                    if (uiState.showVehicleFab) {
                        // Tapping sends ShowVehicleDrawer. Once the view model sets
                        // showVehicleDrawer, the effect above animates the sheet to peek, and this
                        // column is lifted by peekHeight.
                        FloatingActionButton(
                            onClick = { onIntent(TripMapIntent.ShowVehicleDrawer) },
                            modifier = Modifier,
                            shape = CircleShape,
                            containerColor = MaterialTheme.colorScheme.primary,
                            contentColor = MaterialTheme.colorScheme.onPrimary
                        ) {
                            // The drawable resource comes from state, so the view model picks
                            // which vehicle icon appears.
                            Icon(
                                painter = painterResource(uiState.vehicleFabIcon),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    }
                }

                // Back Button and Search Bar (Top)
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Back bypasses the intent channel and calls onBackClick directly.
                    FenvotorBackButton(
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color.Gray,
                        onClick = onBackClick
                    )

                    // The query text, expansion and autocomplete predictions all come from state.
                    // Each search bar event is wrapped in OnUhiSearchbarIntent, so the view model
                    // decides what the bar shows next.
                    UhiSearchbar(
                        modifier = Modifier.padding(end = 16.dp),
                        searchQuery = uiState.searchQuery,
                        expanded = uiState.searchExpanded,
                        searchHint = stringResource(R.string.address),
                        uhiAutoCompleteItems = uiState.autoCompletePredictions,
                        onIntent = { onIntent(TripMapIntent.OnUhiSearchbarIntent(it)) }
                    )
                }
            },
            sheetContent = {
                SelectVehicleScreen(
                    onNavigateToAddVehicle = onNavigateToAddVehicle
                )
            }
        )
    }
}
