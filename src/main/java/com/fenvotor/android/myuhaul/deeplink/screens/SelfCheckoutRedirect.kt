/*
 * Shows a loading animation while the view model looks up a nearby location. Once loading ends, it
 * navigates to self-checkout with that location, or navigates back up when no location was found.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.navigation.RootNavigator

private val TAG = "SelfCheckoutRedirect"

@Composable
fun SelfCheckoutRedirectScreen(
    rootNavigator: RootNavigator,
    model: SelfCheckoutRedirectViewModel = hiltViewModel()
) {
    val nearbyLocation by model.nearbyLocation.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()

    if (isLoading) {
        FenvotorLoadingAnimation()
    } else {
        // Keyed on nearbyLocation, so navigation runs once per distinct value after loading ends.
        // The view model stores the location before clearing isLoading, so a found location is
        // already present here.
        LaunchedEffect(nearbyLocation) {
            nearbyLocation?.let {
                rootNavigator.onNavToSelfCheckoutWithNearbyLocation(it)
            } ?: run {
                Log.d(TAG, "Failed to get Nearby Location")
                rootNavigator.onNavigateUp()
            }
        }
    }
}
