/*
 * Shows the location finder: a map behind a bottom sheet, shown only once fine location permission
 * is granted. A host-facing overload adapts the location host's navigators into a
 * FenvotorNavigator and forwards to the permission-gated screen, which asks for permission once on
 * entry. A granted permission shows the map and sheet, which share one camera state and one nav
 * controller. Otherwise the user is sent home or shown a dialog that points to settings, and every
 * way home goes through navigateToHome.
 */
package com.fenvotor.android.myuhaul.feature.location.ui.layout

import android.Manifest
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.core.component.navigation.FenvoTorNavigationBar
import com.fenvotor.android.myuhaul.core.extension.openSettingsPage
import com.fenvotor.android.myuhaul.core.navigation.ExternalNavigator
import com.fenvotor.android.myuhaul.core.navigation.ExternalNavigatorImpl
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationExternalNavigator
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationNavigator
import com.fenvotor.android.myuhaul.feature.location.ui.layout.maps.MapView
import com.fenvotor.android.myuhaul.feature.location.ui.layout.navigation.BottomSheetNavHost
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel
import com.fenvotor.android.myuhaul.feature.location.R
import com.fenvotor.android.myuhaul.feature.location.component.rememberSelectionState
import com.fenvotor.android.myuhaul.feature.location.data.AvailableServicesEnum

/**
 * The form LocationNavHost places: the finder with the host's bottom bar; a denied permission goes back through
 * the location navigator; [entityCode] shows that one store. [query] has no search field in this finder.
 */
@Composable
fun LocationFinderMainScreen(
    bottomBar: @Composable () -> Unit,
    navigator: LocationNavigator,
    externalNavigator: LocationExternalNavigator,
    entityCode: String? = null,
    query: String? = null,
    viewModel: LocationFinderViewModel = hiltViewModel(),
) {
    // Only context and externalNavigator are used to build the navigator.
    val context = LocalContext.current
    val fenvotorNavigator = remember(navigator) { LocationFinderNavigator(context, externalNavigator) }
    // Keyed on entityCode, so it runs again when the code changes; "42" selects entity 42, while
    // null or a non-numeric code such as "abc" selects nothing.
    LaunchedEffect(entityCode) { entityCode?.toIntOrNull()?.let(viewModel::selectEntity) }
    // Passes the host's bottomBar explicitly, so this finder's own navigation-bar default is not
    // used.
    LocationFinderMainScreen(viewModel, fenvotorNavigator, bottomBar)
}

/** The older finder screens' navigator over the location host's: home is the way back on a denied permission. */
private class LocationFinderNavigator(
    context: Context,
    private val externalNavigator: LocationExternalNavigator,
) : FenvotorNavigator, ExternalNavigator by ExternalNavigatorImpl(context, {}) {
    // Every route home in this file (the rationale branch, dismissing the dialog, its Close
    // button) ends in navigateBackDueToPermission.
    override fun navigateToHome() = externalNavigator.navigateBackDueToPermission()
    // the host's bottom bar moves between the tabs
    override fun navigateToLocation() = Unit
    override fun navigateToTools() = Unit
    override fun navigateToSupport() = Unit
    override fun navigateToProfile() = Unit
    override fun navigateToSelfCheckout() = Unit
    override fun navigateToLogin() = Unit
}

/**
 * Start destination of the root graph; it differs from the host-facing overload by taking a view
 * model and a FenvotorNavigator instead of the location navigators.
 */
@OptIn(ExperimentalPermissionsApi::class)
@RootNavGraph(start = true)
@Composable
fun LocationFinderMainScreen(
    viewModel: LocationFinderViewModel,
    fenvotorNavigator: FenvotorNavigator,
    bottomBar: @Composable () -> Unit = {
        FenvoTorNavigationBar(activeTab = BottomNavTab.LOCATION, fenvotorNavigator = fenvotorNavigator)
    },
) {

    // Status is read on each recomposition, so the branches below switch as soon as the user
    // answers the system prompt.
    val locationPermissionState = rememberPermissionState(
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    // Keyed on Unit, so the request fires once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        if (!locationPermissionState.status.isGranted) {
            locationPermissionState.launchPermissionRequest()
        }
    }

    // Three outcomes: granted shows the finder, denied with a rationale due leaves at once, and
    // any other denied state shows the dialog.
    if (locationPermissionState.status.isGranted) {
        LocationFinderScreen(viewModel, fenvotorNavigator, bottomBar)
    } else if (locationPermissionState.status.shouldShowRationale) {
        // permission was denied before: go back to home
        LaunchedEffect(Unit) {
            fenvotorNavigator.navigateToHome()
        }
    } else {
        // Reached while permission is denied and no rationale is due, which is also the state
        // before the first prompt has been answered.
        LocationPermissionDialog(fenvotorNavigator, LocalContext.current)
    }
}

/**
 * Lays the map under a bottom sheet, inside a scaffold that holds the bottom bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationFinderScreen(
    viewModel: LocationFinderViewModel,
    fenvotorNavigator: FenvotorNavigator,
    bottomBar: @Composable () -> Unit = {
        FenvoTorNavigationBar(activeTab = BottomNavTab.LOCATION, fenvotorNavigator = fenvotorNavigator)
    },
) {
    // nav controller shared by the sheet content and the map content
    val locationFinder2Navigator = rememberNavController()

    // Only the camera's starting center; nothing here moves it afterwards.
    val arizonaLoc = LatLng(33.44, -112.07)

    val cameraPositionState = rememberCameraPositionState {
        // Zoom 10 on that point is the first view before the map or sheet move the shared camera.
        position = CameraPosition.fromLatLngZoom(arizonaLoc, 10.0f)
    }

    // Starts with TRUCKS selected and is handed only to the sheet, so the map does not receive
    // this selection.
    val selectionState = rememberSelectionState(AvailableServicesEnum.TRUCKS)

    Scaffold(
        bottomBar = bottomBar
    ) { paddingValues ->
        val sheetShape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp
        )

        // Padded by the outer scaffold's values so the sheet and map stay above the bottom bar;
        // with a 300 dp peek, the collapsed sheet always covers the lower 300 dp of the map, and
        // the empty drag handle removes the default handle.
        BottomSheetScaffold(
            sheetContent = {
                BottomSheetNavHost(
                    locationFinder2Navigator,
                    viewModel,
                    cameraPositionState,
                    fenvotorNavigator,
                    selectionState,
                )
            },
            modifier = Modifier.padding(paddingValues),
            sheetPeekHeight = 300.dp,
            sheetShape = sheetShape,
            sheetDragHandle = {},
            content = {
                MapView(
                    cameraPositionState,
                    locationFinder2Navigator,
                    viewModel,
                )
            }
        )
    }
}

/**
 * Shown while permission is missing and no rationale is due.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun LocationPermissionDialog(
    fenvotorNavigator: FenvotorNavigator,
    context: Context,
) {
    // Tapping outside, pressing back, or pressing Close all go home; the settings button only
    // opens the settings page and leaves the dialog in place for as long as this branch is
    // composed.
    AlertDialog(
        onDismissRequest = { fenvotorNavigator.navigateToHome() },
        confirmButton = {
            Button(
                onClick = { context.openSettingsPage() },
                content = {
                    Text(text = stringResource(id = R.string.go_to_settings_button))
                }
            )
        },
        dismissButton = {
            Button(
                onClick = { fenvotorNavigator.navigateToHome() },
                content = {
                    Text(text = stringResource(id = R.string.close_button))
                }
            )
        },
        title = {
            Text(text = stringResource(id = R.string.permission_dialog_title))
        },
        text = {
            Text(text = stringResource(id = R.string.permission_dialog_message))
        },
    )
}
