/*
 * Shows a trip's route preview: a top bar with the from and to addresses, a map with the routes
 * and a find-me button, and a bottom sheet. The sheet either sums up the current route with
 * Navigate and Open In actions, or is replaced by a vehicle picker. The stateful MapPreviewScreen
 * collects the view model's UI state, cancels the trip before any back navigation, and sends user
 * actions to viewModel.onIntent as MapPreviewIntent values. The stateless overload only draws the
 * state and emits intents. One-shot events (the navigation-app picker and the start-navigation
 * result) are read from the state and cleared through the view model once handled. The sheet's
 * measured height drives both its peek detent and the map's bottom padding.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mappreview

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.composables.core.SheetDetent
import com.composables.core.rememberBottomSheetState
import com.fenvotor.android.myuhaul.core.component.MapNavigationPickerBottomSheet
import com.fenvotor.android.myuhaul.core.component.FenvotorAlertDialog
import com.fenvotor.android.myuhaul.core.component.FenvotorBackButton
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.grey_icon_color
import com.fenvotor.android.myuhaul.core.component.theme.newFenvotorBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_border_color
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_gray_text
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.data.R as CoreDataR
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import com.fenvotor.android.myuhaul.feature.mapnavigation.R
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle.SelectVehicleScreen
import com.cyvalia.userinterface.ui.UhiDrawerLayout
import com.cyvalia.userinterface.ui.mapnavigation.UhiRoutePreviewMap
import com.cyvalia.userinterface.ui.mapnavigation.UhiToFromRow
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiRoute

/**
 * Tint passed to the route preview map as its color.
 */
private val iconTintColor = fenvotor_gray_text

/**
 * Stateful entry point: gets the view model from Hilt by default, draws through the stateless
 * overload, and handles the dialog, picker and navigation events on top of it.
 */
@SuppressLint("ComposeParameterOrder")
@Composable
fun MapPreviewScreen(
    viewModel: MapPreviewViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onStartNavigation: () -> Unit,
    onNavigateToAddVehicle: () -> Unit,
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Remembered so the same lambda is passed down while viewModel and onBack stay the same.
    // cancelTrip runs before onBack, so leaving through the top bar's button also cancels the
    // trip.
    val cleanUpOnBack = remember(viewModel, onBack) { {
        viewModel.cancelTrip()
        onBack()
    } }

    // Sends system back through the same cleanup, so the screen never pops without cancelling the
    // trip.
    BackHandler { cleanUpOnBack() }

    MapPreviewScreen(
        uiState = uiState,
        onBack = cleanUpOnBack,
        onIntent = viewModel::onIntent,
        onNavigateToAddVehicle = onNavigateToAddVehicle,
    )

    // The picker needs a destination. If toTripPoint is null, nothing is drawn even with the flag
    // set, and the flag stays set until a HideAppNavigatorPicker intent.
    if (uiState.shouldShowAppNavigatorPicker) {
        uiState.toTripPoint?.let {
            MapNavigationPickerBottomSheet(
                destinationLat = it.latitude,
                destinationLng = it.longitude,
                onDismiss = { viewModel.onIntent(MapPreviewIntent.HideAppNavigatorPicker) }
            )
        }
    }

    // startNavigation is a one-shot event, and each non-null branch clears it through the view
    // model so it is not handled again on a later recomposition.
    when (val startNavigation = uiState.startNavigation) {
        MapPreviewUiState.StartNavigation.ShowDisclaimer -> {
            // Dismissing only clears the event. Confirming clears it and then starts navigation.
            FenvotorAlertDialog(
                title = stringResource(R.string.vehicle_height_disclaimer),
                message = stringResource(R.string.trip_planner_navigation_height_limit_disclaimer),
                onDismiss = { viewModel.clearStartNavigation() },
                onConfirm = {
                    viewModel.clearStartNavigation()
                    onStartNavigation()
                },
            )
        }

        MapPreviewUiState.StartNavigation.JustNavigate -> {
            // Keyed on the event value, so it runs once when JustNavigate appears rather than on
            // every recomposition. There is no suspension point between the two calls, so
            // onStartNavigation still runs even though clearing removes this branch on the next
            // recomposition.
            LaunchedEffect(startNavigation) {
                viewModel.clearStartNavigation()
                onStartNavigation()
            }
        }

        null -> Unit
    }
}

/**
 * Stateless overload: draws the given state and reports every action as an intent or a callback,
 * so it holds only layout state such as sheet heights and the picker snapshot.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
fun MapPreviewScreen(
    uiState: MapPreviewUiState,
    onBack: () -> Unit,
    onIntent: (MapPreviewIntent) -> Unit,
    onNavigateToAddVehicle: () -> Unit,
) {
    // sheetHeight follows the height that UhiDrawerLayout reports. mapAdjustPaddingHeight is the
    // map's bottom padding. It is taken once from the first nonzero height and then reset to 0 dp
    // on Save.
    val sheetHeight = remember { mutableStateOf(0.dp) }
    val mapAdjustPaddingHeight = remember { mutableStateOf(0.dp) }
    // The peek detent reads sheetHeight each time it is measured, so the peek size follows the
    // sheet content's reported height.
    val peek = SheetDetent("peek") { _, _ -> sheetHeight.value }
    val sheetState = rememberBottomSheetState(
        initialDetent = peek,
        detents = listOf(peek, SheetDetent.FullyExpanded),
    )

    // Runs again on every reported height change. Example: a first report of 200 dp sets the
    // padding to 216 dp, and a later 300 dp report leaves it at 216 dp. If the sheet rests at
    // peek, animateTo(peek) moves it to the new peek height; a fully expanded sheet is left as it
    // is.
    LaunchedEffect(sheetHeight.value) {
        // mapAdjustPaddingHeight is added to height of map so that
        // route is visible between top and top of the bottom sheet
        if (sheetHeight.value > 0.dp && mapAdjustPaddingHeight.value == 0.dp) {
            mapAdjustPaddingHeight.value = sheetHeight.value + 16.dp
        }
        if (sheetState.currentDetent == peek) {
            sheetState.animateTo(peek)
        }
    }

    // The drawer appears only when a current route exists. The find-me button gets extra bottom
    // padding equal to the live sheet height, so it stays above the sheet as the sheet resizes.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            TopBar(
                state = uiState,
                onBack = onBack,
                onIntent = onIntent,
            )
        },
    ) { scaffoldPadding ->
        UhiDrawerLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldPadding)
                .background(fenvotor_background),
            sheetState = sheetState,
            showDrawer = uiState.currentRoute != null,
            onSheetHeight = { sheetHeight.value = it },
            content = {
                UhiRoutePreviewMap(
                    color = iconTintColor,
                    peekHeight = mapAdjustPaddingHeight.value,
                    fromDestination = uiState.fromTripPoint?.toUhiDestination(),
                    toLocation = uiState.toTripPoint?.toUhiDestination(),
                    uhiRoutes = uiState.routes,
                    onIntent = {}
                )
                FloatingActionButton(
                    onClick = { onIntent(MapPreviewIntent.FindMe) },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .padding(bottom = sheetHeight.value),
                    shape = CircleShape,
                    containerColor = fenvotor_orange_xml,
                    contentColor = Color.White,
                ) {
                    // Decorative icon, so it has no content description.
                    Icon(
                        imageVector = Icons.Default.LocationOn,
                        contentDescription = null,
                    )
                }
            },
            sheetContent = {
                Box(modifier = Modifier.animateContentSize()) {
                    // The picker replaces the route summary inside the same sheet, and
                    // animateContentSize animates the size change between the two layouts.
                    if (uiState.showVehiclePicker) {
                        Column {
                            // Snapshot of the state taken when the picker opens. It is used to
                            // restore the selection on back and to detect unsaved changes. It is
                            // remembered inside this branch, so it is dropped whenever the picker
                            // branch leaves composition.
                            var cacheUiState by remember {
                                mutableStateOf<MapPreviewUiState?>(null)
                            }

                            // Only the first state seen after opening is cached. Later updates
                            // leave the snapshot alone until back or Save resets it to null.
                            LaunchedEffect(uiState) {
                                if (cacheUiState == null) {
                                    cacheUiState = uiState
                                }
                            }

                            // Rebuilt for each new uiState and reading cacheUiState, so it updates
                            // both when the selection changes and when the snapshot is filled.
                            // Example: the snapshot holds vehicle A; picking B makes it true, and
                            // picking A again with the same towable makes it false. It is false
                            // until the snapshot exists.
                            val hasChanges by remember(uiState) {
                                derivedStateOf {
                                    val isChanged =
                                        cacheUiState?.selectedVehicle != uiState.selectedVehicle ||
                                            cacheUiState?.selectedTowable != uiState.selectedTowable
                                    cacheUiState != null && isChanged
                                }
                            }

                            Box(modifier = Modifier.fillMaxWidth()) {
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = "back",
                                    modifier = Modifier
                                        .align(Alignment.TopStart)
                                        .clickable {
                                            // Back sends the vehicle and towable captured at open
                                            // with HideVehiclePicker so they can be restored. If
                                            // no snapshot was taken yet, both are null.
                                            onIntent(
                                                MapPreviewIntent.HideVehiclePicker(
                                                    cacheUiState?.selectedVehicle,
                                                    cacheUiState?.selectedTowable,
                                                )
                                            )
                                            // Clearing lets the next opening capture a fresh
                                            // snapshot.
                                            cacheUiState = null
                                        },
                                    tint = darkBlue,
                                )
                                Text(
                                    text = "Save",
                                    color = if (hasChanges) darkBlue else grey_icon_color,
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .clickable(enabled = hasChanges) {
                                            // Save is enabled only when the selection differs from
                                            // the snapshot. Resetting the padding to 0 dp lets the
                                            // height effect above take it again from the next
                                            // changed sheet height.
                                            onIntent(MapPreviewIntent.SaveSelectedVehicle)
                                            cacheUiState = null
                                            mapAdjustPaddingHeight.value = 0.dp
                                        },
                                )
                            }
                            // Separates the back and Save row from the picker content.
                            Spacer(modifier = Modifier.size(16.dp))
                            SelectVehicleScreen(
                                onNavigateToAddVehicle = onNavigateToAddVehicle,
                            )
                        }
                    } else {
                        // Normal sheet content: the summary of the current route.
                        BottomSheet(
                            state = uiState,
                            onIntent = onIntent,
                        )
                    }
                }
            },
        )
    }
}

@Composable
private fun BottomSheet(
    state: MapPreviewUiState,
    onIntent: (MapPreviewIntent) -> Unit,
) {
    // Draws nothing until both a current route and a destination exist.
    val uiRoute = state.currentRoute ?: return
    val tripPoint = state.toTripPoint ?: return
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        PreviewRow(
            route = uiRoute,
            point = tripPoint,
            showPlannerVehicle = state.showPlannerVehicle,
            vehicle = state.selectedVehicle,
            onIntent = onIntent,
        )
    }
}

/**
 * Shows the destination title, the route's duration and distance, a vehicle indicator and the two
 * action buttons.
 */
@Composable
private fun PreviewRow(
    route: UhiRoute,
    point: TripPoint,
    showPlannerVehicle: Boolean,
    vehicle: Vehicle?,
    onIntent: (MapPreviewIntent) -> Unit,
) {
    val density = LocalDensity.current

    Column {
        Text(text = point.title, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.size(16.dp))

        Row {
            Text(text = route.duration)
            Spacer(modifier = Modifier.size(4.dp))
            Text(text = "(${route.distance})")
            Spacer(modifier = Modifier.size(8.dp))

            // When the planner vehicle is shown, the indicator is tappable and opens the picker.
            // It shows the selected vehicle's icon, or the default car icon if no vehicle is
            // selected. Otherwise only a fixed car icon is drawn.
            if (showPlannerVehicle) {
                Row(
                    modifier = Modifier.clickable {
                        onIntent(MapPreviewIntent.ShowVehiclePicker)
                    }
                ) {
                    Icon(
                        painter = painterResource(
                            vehicle?.iconId ?: CoreDataR.drawable.baseline_directions_car_24
                        ),
                        contentDescription = null,
                        tint = newFenvotorBlue
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(text = "Current Vehicle", color = newFenvotorBlue)
                }
            } else {
                Icon(
                    painter = painterResource(CoreDataR.drawable.baseline_directions_car_24),
                    contentDescription = null,
                    tint = newFenvotorBlue
                )
            }
        }

        Spacer(modifier = Modifier.size(16.dp))
        Row {
            // Navigate only emits an intent. Navigation itself starts in the stateful overload
            // once uiState.startNavigation is set.
            OutlinedButton(
                onClick = { onIntent(MapPreviewIntent.StartNavigation) },
                shape = ButtonDefaults.outlinedShape,
                colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White),
                border = BorderStroke(1.dp, fenvotor_border_color),
            ) {
                Text(text = "Navigate")
            }
            Spacer(modifier = Modifier.size(8.dp))
            // Open In emits an intent. The app picker is drawn only when
            // shouldShowAppNavigatorPicker is set and a destination exists.
            OutlinedButton(
                onClick = { onIntent(MapPreviewIntent.OpenInClick) },
                shape = ButtonDefaults.outlinedShape,
                colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White),
                border = BorderStroke(1.dp, fenvotor_border_color),
            ) {
                Text(text = "Open In")
            }
        }
        Spacer(modifier = Modifier.size(8.dp))
    }
}


/**
 * Top bar with a back button and the from/to row. Intents from the row are wrapped in
 * OnUhiToFromIntent, and missing addresses are shown as empty strings.
 */
@Composable
private fun TopBar(
    state: MapPreviewUiState,
    onBack: () -> Unit,
    onIntent: (MapPreviewIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .shadow(8.dp)
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // IntrinsicSize.Min makes the row as tall as the minimum intrinsic height of its tallest
        // child.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min)
        ) {
            FenvotorBackButton(onClick = onBack)

            UhiToFromRow(
                Modifier.weight(1f),
                fenvotor_gray_text,
                fenvotor_border_color,
                fromAddress = state.fromTripPoint?.address ?: "",
                toAddress = state.toTripPoint?.address ?: "",
                onIntent = { onIntent(MapPreviewIntent.OnUhiToFromIntent(it)) },
            )
            Spacer(modifier = Modifier.size(16.dp))
        }
        Spacer(modifier = Modifier.size(8.dp))
    }
}

/**
 * Empty drawer layout with the same peek detent setup as the main screen, drawn inside AppTheme.
 */
@Composable
fun SampleBottomSheet() {
    val peekHeight = remember { mutableStateOf(0.dp) }
    val peek = SheetDetent("peek") { _, _ -> peekHeight.value }
    val sheetState = rememberBottomSheetState(
        initialDetent = peek,
        detents = listOf(peek, SheetDetent.FullyExpanded),
    )
    AppTheme {
        UhiDrawerLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(fenvotor_background),
            sheetState = sheetState,
            onSheetHeight = { peekHeight.value = it },
            content = {},
            sheetContent = {},
        )
    }
}

/**
 * Draws only an empty full-size box inside AppTheme.
 */
@Composable
fun SampleMapPreviewScreen() {
    AppTheme {
        Box(modifier = Modifier.fillMaxSize())
    }
}
