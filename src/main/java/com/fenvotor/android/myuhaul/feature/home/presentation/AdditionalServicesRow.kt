package com.fenvotor.android.myuhaul.feature.home.presentation

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.core.utils.location.LocationPermissionState
import kotlinx.coroutines.CoroutineScope

/*
* Horizontal row of additional services on the home screen.
* Each entry is rendered by CreatedFenvotorServicesItem, which receives the
* location permission state, view model and navigators it needs.
*/

internal class AdditionalServicesRow(
    private val additionalServices: List<AdditionalServices>,
    private val rememberLocationPermissionState: LocationPermissionState,
    private val context: Context,
    private val viewModel: HomeScreenViewModel,
    private val scope: CoroutineScope,
    private val homeNavigator: HomeNavigator
){
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Only the 10dp horizontal row inset is set here. Spacing between entries is left to
        // CreatedFenvotorServicesItem.
        LazyRow(modifier = Modifier.padding(horizontal = 10.dp)) {
            // Entries are keyed by position, so any state inside an entry follows its index rather
            // than its AdditionalServices value. Every entry shares the same permission state,
            // context, view model, coroutine scope and navigators.
            items(additionalServices.size) { i ->
                CreatedFenvotorServicesItem(
                    item = additionalServices[i],
                    rememberLocationPermissionState = rememberLocationPermissionState,
                    context = context,
                    viewModel = viewModel,
                    scope = scope,
                    homeNavigator = homeNavigator
                )
            }
        }
    }
}
