/*
 * Builds the home screen: it requests fine location (plus a phone permission when the view model
 * supplies one) once, watches the logged-in customer, and either sends a signed-in customer to the
 * web home or draws the native signed-out home. The signed-out home is a Scaffold whose LazyColumn
 * gets its content from homeScreenItems: header items, a scrolling row of services and a row of
 * additional services. Every click goes through HomeNavigator. Before the moving supplies item can
 * navigate, location permission must be granted and device location enabled, and a current
 * location must be fetched.
 */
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
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_onPrimary
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.fenvotor.android.myuhaul.core.utils.location.LocationHandler
import com.fenvotor.android.myuhaul.core.utils.location.LocationPermissionState
import com.fenvotor.android.myuhaul.core.utils.location.rememberLocationPermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * G1 home fitted to the call HomeNavHost makes: the host passes its bottom bar, the home
 * navigator, its scope and snackbar state.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreen(
    bottomBar: @Composable () -> Unit,
    navigator: HomeNavigator,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    model: HomeScreenViewModel = hiltViewModel()
) {
    // Read here because LocalContext is only available during composition; it is handed down to
    // the non-composable item builders and the location fetch.
    val context = LocalContext.current

    // Fine location is always in the list; the phone permission is added only when
    // getPhonePermission returns non-null. The list is rebuilt on every recomposition.
    val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION).apply {
        model.getPhonePermission()?.let { add(it) }
    }

    // Ask once for any permissions that are still missing
    val permissionsState = rememberMultiplePermissionsState(permissions = permissions)
    // Keyed on Unit, so the check runs when the screen enters composition, not on later
    // recompositions; after a denial, the prompt shows again only when the screen is composed
    // anew.
    LaunchedEffect(Unit) {
        if (!permissionsState.allPermissionsGranted) permissionsState.launchMultiplePermissionRequest()
    }

    // Collection pauses while the lifecycle is below STARTED; each emitted value recomposes and
    // picks one of the two branches below.
    val customerState = model.loggedInCustomer.collectAsStateWithLifecycle()

    // values() returns the enum constants in declaration order, which becomes the on-screen order
    // of the rows.
    val services = ServiceItems.values().toList()
    val additionalServices = AdditionalServices.values().toList()

    val locationPermissionState = rememberLocationPermissionState()

    // A non-null customer means signed in, and no native UI is drawn. The Unit-keyed effect fires
    // once while this branch stays composed; if the customer turns null and back, the effect
    // re-enters composition and navigates again.
    if (customerState.value != null) {
        LaunchedEffect(Unit) { navigator.onNavigateToUrl(webAsRootConfig) }
    } else {
        // paddingValues covers the top and bottom bars, so the list is padded with them first to
        // keep items from sitting under the bars.
        Scaffold(
            topBar = {
                FenvotorAppBar(
                    homeScreenTitle,
                    navigationIcon = homeScreenNavigationIcon(navigator),
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        md_theme_light_onPrimary,
                        fenvotor_orange_xml
                    )
                )
            },
            bottomBar = bottomBar,
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { paddingValues ->
            LazyColumn(
                modifier = modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                content = homeScreenItems(
                    navigator,
                    services,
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

/** The signed-in web home that replaces the native home. */
private val webAsRootConfig = Action.Url("https://movingco.example/")

/** The logo stands as the home title. */
private val homeScreenTitle: @Composable () -> Unit = HomeScreenComposableSingletons.lambda1

/** The sign-in button of the signed-out home opens the login modal. */
private fun homeScreenNavigationIcon(homeNavigator: HomeNavigator): @Composable () -> Unit = {
    TextButton(onClick = homeNavigator::onOpenLoginModalAtHome, content = HomeScreenComposableSingletons.lambda2)
}

/** Reservation header and service row, then the additional services row. */
private fun homeScreenItems(
    homeNavigator: HomeNavigator,
    services: List<ServiceItems>,
    additionalServices: List<AdditionalServices>,
    locationPermissionState: LocationPermissionState,
    context: Context,
    model: HomeScreenViewModel,
    coroutineScope: CoroutineScope,
): LazyListScope.() -> Unit = {
    item(content = HomeScreenComposableSingletons.lambda4)
    item(content = HomeScreenComposableSingletons.lambda5)
    item {
        // Row padding of 10dp plus 5dp on each side of every item gives 15dp at the row edges and
        // 10dp between neighbours.
        LazyRow(modifier = Modifier.padding(horizontal = 10.dp)) {
            // Items are looked up by index; each click sends that service's url and title to the
            // in-tab web page.
            items(services.size) { i ->
                FenvotorServicesItem(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    icon = services[i].imageIcon,
                    title = services[i].title,
                    onItemClicked = { homeNavigator.onNavToInTabUrl(services[i].url, services[i].title) },
                )
            }
        }
    }
    item(content = HomeScreenComposableSingletons.lambda6)
    item {
        // The value built from these inputs is invoked with the current item scope as its
        // receiver.
        AdditionalServicesRow(additionalServices, locationPermissionState, context, model, coroutineScope, homeNavigator)(this)
    }
}

/** Each additional service opens its page in the tab. */
private fun webConfig(services: AdditionalServices) = services.url to services.title

/** Once the location arrives, the moving supplies page opens. */
private fun locationCallback(
    model: HomeScreenViewModel,
    coroutineScope: CoroutineScope,
    homeNavigator: HomeNavigator,
): (Double, Double) -> Unit = { _, _ ->
    coroutineScope.launch { homeNavigator.onNavToMovingRoute(HomeRoutes.MovingRoutes.Supplies) }
}

/**
 * Draws one additional service tile; the click decides between a direct in-tab page and a
 * location-gated route to the moving supplies page.
 */
@Composable
internal fun CreatedFenvotorServicesItem(
    item: AdditionalServices,
    rememberLocationPermissionState: LocationPermissionState,
    context: Context,
    viewModel: HomeScreenViewModel,
    scope: CoroutineScope,
    homeNavigator: HomeNavigator
) {
    FenvotorServicesItem(
        modifier = Modifier.padding(horizontal = 5.dp),
        icon = item.imageIcon,
        title = item.title,
        onItemClicked = {
            // The moving supplies page needs the current location first
            if (item.url == "https://shop.example/MovingSupplies/") {
                // The app permission and the device location setting must both hold. Otherwise,
                // only the permission request runs and nothing navigates, so the user has to tap
                // again after granting.
                if (rememberLocationPermissionState.isLocationGranted && rememberLocationPermissionState.isDeviceLocationEnabled) {
                    // The callback ignores the coordinates it receives and launches navigation to
                    // the Supplies moving route on the given scope.
                    LocationHandler.getCurrentLocation(context, locationCallback(viewModel, scope, homeNavigator))
                } else {
                    rememberLocationPermissionState.requestLocationPermission()
                }
            } else {
                // webConfig returns a (url, title) pair, which is unpacked here by destructuring.
                val (url, title) = webConfig(item)
                homeNavigator.onNavToInTabUrl(url, title)
            }
        }
    )
}
