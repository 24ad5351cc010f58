/*
 * Shows service cards the same way as the rentals screen: the services list is collected with
 * lifecycle awareness and passed as an immutable list, along with the navigator.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator

import kotlinx.collections.immutable.toImmutableList

@Composable
fun ServicesScreen(
    homeNavigator: HomeNavigator,
    model: ServicesViewModel = hiltViewModel()
) {
    // The list is converted again on each recomposition, so each new emission reaches the card
    // list.
    CardListScreen(
        homeNavigator, model.services
            .collectAsStateWithLifecycle().value
            .toImmutableList()
    )
}
