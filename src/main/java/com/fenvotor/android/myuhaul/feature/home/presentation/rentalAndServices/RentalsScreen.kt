/*
 * Shows rental cards by collecting the rentals flow while the lifecycle is at least started, then
 * handing an immutable copy to the shared card list.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator

import kotlinx.collections.immutable.toImmutableList

@Composable
fun RentalsScreen(
    homeNavigator: HomeNavigator,
    model: RentalsViewModel = hiltViewModel()
) {
    // The current value is read on each recomposition, so every new emission redraws the list.
    CardListScreen(
        homeNavigator, model.rentals
            .collectAsStateWithLifecycle().value
            .toImmutableList()
    )
}
