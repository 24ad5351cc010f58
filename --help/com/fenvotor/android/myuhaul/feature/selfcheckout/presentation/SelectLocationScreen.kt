package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.feature.selfcheckout.model.SelfCheckoutNavArgs
import com.fenvotor.android.myuhaul.feature.selfcheckout.permission.LocationRequestScreen
import com.fenvotor.android.myuhaul.nav.selfcheckout.destinations.SelfCheckoutScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Lists the stores near the customer; until a search has run it asks for a location or a postal
 * code. Choosing a store saves it on the model and opens self checkout there.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectLocationScreen(
    model: SelfCheckoutViewModel,
    onNavigateUp: () -> Unit,
    onNavToSelfCheckout: (SelfCheckoutNavArgs) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState by model.selfCheckoutUiState.collectAsStateWithLifecycle()
    Scaffold(
        modifier = modifier,
        topBar = {
            CenterAlignedTopAppBar(
                title = ComposableSingletonsSelectLocationScreenKt.lambda_1,
                navigationIcon = { IconButton(onClick = onNavigateUp, content = ComposableSingletonsSelectLocationScreenKt.lambda_2) },
            )
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            if (uiState.loading) {
                LinearProgressIndicator(modifier = Modifier)
            }
            val locations = uiState.locationsList
            if (locations == null) {
                LocationRequestScreen(
                    { zipCode -> model.getLocationsByPostalCode(zipCode) },
                    { lat, lng -> model.getLocationLists(lat, lng) },
                )
            } else {
                LazyColumn {
                    items(locations) { location ->
                        SelfCheckoutLocationItem(locationDTO = location, viewModel = model) { title, address, entity ->
                            onNavToSelfCheckout(SelfCheckoutNavArgs(title, address, entity))
                        }
                    }
                }
            }
        }
    }
}

/**
 * The older destination form: back pops the destination, a chosen store opens self checkout.
 */
@Composable
fun SelectLocationScreen(
    destinationsNavigator: DestinationsNavigator,
    model: SelfCheckoutViewModel = hiltViewModel(),
) {
    SelectLocationScreen(
        model,
        { destinationsNavigator.popBackStack() },
        { navArgs -> destinationsNavigator.navigate(SelfCheckoutScreenDestination(navArgs)) },
    )
}
