/*
 * Shows a loading animation until the ViewModel supplies the truck-sale URL, then hands that URL
 * and a localized title to the root navigator to open a web view modal.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenvotor.android.myuhaul.R
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.navigation.RootNavigator

@Composable
fun TruckForSaleRedirectScreen(
    rootNavigator: RootNavigator,
    model: TruckForSaleRedirectViewModel = hiltViewModel()
) {
    val truckSaleUrl = model.truckSaleUrl.collectAsStateWithLifecycle().value
    val context = LocalContext.current

    if (truckSaleUrl == null) {
        FenvotorLoadingAnimation()
    } else {
        // Keyed on Unit, so navigation fires once while this branch stays composed rather than on
        // every recomposition.
        LaunchedEffect(Unit) {
            rootNavigator.onNavToWebViewModal(
                url = truckSaleUrl,
                title = context.getString(R.string.truck_for_sale)
            )
        }
    }
}
