/*
 * Builds the address edit screen from an AddressEditViewModel, turning its state flows into UI and
 * one-off side effects. Snackbar messages and navigation targets are collected and acted on in
 * LaunchedEffect blocks keyed on their values, while the validation and loading flags feed the app
 * bar and the list items. A passed-in address seeds the view model once, and the address type is
 * pushed to it on every recomposition. The bottom bar keeps the profile tab selected.
 */
package com.fenvotor.android.myuhaul.profile.screen.address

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.core.component.navigation.FenvoTorNavigationBar
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.core.network.profile.model.AddressType
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress

@Composable
fun AddressEditScreen(
    navigator: DestinationsNavigator,
    fenvotorNavigator: FenvotorNavigator,
    modifier: Modifier = Modifier,
    address: ProfileAddress? = null,
    type: AddressType = AddressType.UNKNOWN,
    model: AddressEditViewModel = hiltViewModel(),
) {
    val snackBarHostState = remember { SnackbarHostState() }
    val snackBarMessage by model.snackBarMessage.collectAsStateWithLifecycle()
    // Keyed on the message, so each new non-null value shows one snackbar; the same text emitted
    // again leaves the key unchanged and shows nothing.
    LaunchedEffect(snackBarMessage) {
        snackBarMessage?.let {
            snackBarHostState.showSnackbar(it)
        }
    }

    val destination by model.navigateDestination.collectAsStateWithLifecycle()
    // Navigates each time the collected destination changes to a non-null value; null means stay
    // on this screen.
    LaunchedEffect(destination) {
        destination?.let { navigator.navigate(it) }
    }

    // The Unit key runs this once while the screen stays in composition, so recompositions do not
    // reload the address; with no address nothing is seeded.
    LaunchedEffect(Unit) {
        address?.let { model.initialEditLoading(it) }
    }

    // Called directly in the body, so it runs on every recomposition, not just once.
    model.setAddressType(type)

    val isAddressInvalid by model.isAddressInvalid.collectAsStateWithLifecycle()
    val isCityInvalid by model.isCityInvalid.collectAsStateWithLifecycle()
    val isStateInvalid by model.isStateInvalid.collectAsStateWithLifecycle()
    val isZipcodeInvalid by model.isZipcodeInvalid.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()

    // Read here in composable scope and handed to the list items.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { AddressEditTitle(address) },
                actions = { AddressEditActions(navigator) },
                appBarContent = { AddressEditAppBarContent(model, address) },
                loading = isLoading
            )
        },
        bottomBar = { FenvoTorNavigationBar(BottomNavTab.PROFILE, fenvotorNavigator) },
        snackbarHost = { SnackbarHost(snackBarHostState) }
    ) { paddingValues ->

        LazyColumn(
            modifier = modifier
                .padding(paddingValues)
                .padding(horizontal = 20.dp)
        ) {
            AddressEditItems(
                model, context, isAddressInvalid,
                isCityInvalid, isStateInvalid, isZipcodeInvalid,
                address
            )
        }
    }
}
