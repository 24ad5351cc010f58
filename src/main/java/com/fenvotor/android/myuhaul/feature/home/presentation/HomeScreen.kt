package com.fenvotor.android.myuhaul.feature.home.presentation

import android.Manifest
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.core.component.navigation.FenvoTorNavigationBar
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_onPrimary
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.core.utils.location.LocationHandler
import com.fenvotor.android.myuhaul.core.utils.location.LocationPermissionState
import com.fenvotor.android.myuhaul.core.utils.location.rememberLocationPermissionState
import kotlinx.coroutines.CoroutineScope

@RootNavGraph(start = true)
@Composable
fun HomeScreen(
    homeNavigator: HomeNavigator,
    fenvotorNavigator: FenvotorNavigator,
    modifier: Modifier = Modifier,
    model: HomeScreenViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    // Fine location is always asked for; the phone permission joins the list only when the model
    // supplies a non-null one.
    val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION).apply {
        model.phonePermission?.let { add(it) }
    }

    // Ask once for any permissions that are still missing
    val permissionsState = rememberMultiplePermissionsState(permissions = permissions)
    // Keyed on Unit, so the request is made once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        if (!permissionsState.allPermissionsGranted) permissionsState.launchMultiplePermissionRequest()
    }

    val customerState = model.loggedInCustomer.collectAsStateWithLifecycle()

    // Built from enum declaration order, which fixes the order of the rows shown.
    val services = ServiceItems.values().toList()
    val additionalServices = AdditionalServices.values().toList()

    val locationPermissionState = rememberLocationPermissionState()
    val coroutineScope = rememberCoroutineScope()

    // With a logged-in customer the native home content is never drawn; the web view becomes the
    // root screen instead.
    if (customerState.value != null) {
        fenvotorNavigator.navigateToWebAsRoot(webAsRootConfig)
    } else {
        Scaffold(
            topBar = {
                FenvotorAppBar(
                    homeScreenTitle,
                    navigationIcon = homeScreenNavigationIcon(homeNavigator),
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        md_theme_light_onPrimary,
                        fenvotor_orange_xml
                    )
                )
            },
            bottomBar = {
                FenvoTorNavigationBar(BottomNavTab.HOME, fenvotorNavigator)
            }
        ) { paddingValues ->
            LazyColumn(
                modifier = modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                content = homeScreenItems(
                    homeNavigator,
                    services,
                    fenvotorNavigator,
                    additionalServices,
                    locationPermissionState,
                    context,
                    model,
                    coroutineScope
                )
            )
        }
    }
}

@Composable
private fun CreatedFenvotorServicesItem(
    services: AdditionalServices,
    locationPermissionState: LocationPermissionState,
    context: Context,
    model: HomeScreenViewModel,
    fenvotorNavigator: FenvotorNavigator,
    coroutineScope: CoroutineScope,
    homeNavigator: HomeNavigator
) {
    FenvotorServicesItem(
        modifier = Modifier.padding(horizontal = 5.dp),
        imageIcon = services.imageIcon,
        title = services.title,
        onClicked = {
            // The moving supplies page needs the current location first
            if (services.url == "https://shop.example/MovingSupplies/") {
                // A location fix needs both the permission and the device setting; if either is
                // missing, the permission request runs instead.
                if (locationPermissionState.isLocationGranted && locationPermissionState.isDeviceLocationEnabled) {
                    // The location arrives later through the callback, so any navigation for this
                    // item happens there rather than here.
                    LocationHandler.getCurrentLocation(context, locationCallback(model, fenvotorNavigator, coroutineScope, context, homeNavigator))
                } else {
                    locationPermissionState.requestLocationPermission()
                }
            } else {
                // Every other service opens its own URL directly, with no location needed.
                fenvotorNavigator.navigateToWeb(webConfig(services))
            }
        }
    )
}
