/*
 * Shows a loading animation until the view model publishes a URL, then opens it in a web-view
 * modal through the root navigator. Also holds the string helpers and service lookup the view
 * model uses to build those URLs.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.navigation.RootNavigator
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import java.text.Normalizer

@Composable
internal fun NearbyRedirectScreen(
    rootNavigator: RootNavigator,
    viewModel: NearbyRedirectViewModel = hiltViewModel()
) {
    val url by viewModel.deepLinkUrlFlow.collectAsStateWithLifecycle()

    url?.let {
        // Keyed on Unit, so the navigation call fires once per entry into composition and is not
        // relaunched if the URL changes.
        LaunchedEffect(key1 = Unit) {
            rootNavigator.onNavToWebViewModal(it)
        }
    } ?: FenvotorLoadingAnimation()
}

internal fun String.capitalizeEveryWord(): String {
    return Regex("\\W+").split(this).joinToString(" ") {
        it.replaceFirstChar { char -> char.uppercaseChar() }
    }
}

internal fun String.removeNonSpacingMarks(): String {
    // NFD splits accented letters into a base letter plus combining marks (category Mn), which the
    // regex removes: "José" becomes "Jose".
    val unaccented = Normalizer.normalize(this, Normalizer.Form.NFD)
    return unaccented.replace("\\p{Mn}+".toRegex(), "")
}

/**
 * Keys must match the deep-link service segment exactly, including case.
 */
internal val servicesMap = hashMapOf(
    "Truck-Rentals" to ServiceId.TRUCKS,
    "Trailer-Rentals" to ServiceId.TRAILERS,
    "Self-Storage" to ServiceId.SELF_STORAGES,
    "Trailer-Hitches" to ServiceId.HITCHES,
    "Propane" to ServiceId.PROPANE,
    "Trucks-for-Sale" to ServiceId.TRUCK_SALES,
    "UBox-Containers" to ServiceId.U_BOX_CONTAINERS,
    "Supplies" to ServiceId.MOVING_SUPPLIES,
    "Rent-Plastic-Moving-Boxes" to ServiceId.PLASTIC_MOVING_BOXES
)
