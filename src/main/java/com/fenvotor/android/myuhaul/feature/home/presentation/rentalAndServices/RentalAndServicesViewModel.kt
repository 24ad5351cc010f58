/*
 * Keeps which tab of the rental and services screen is selected, starting on Rentals. The state is
 * exposed read-only, and it changes only through the action object.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

import androidx.lifecycle.ViewModel

import com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.UiState.TabItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RentalAndServicesViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(UiState(TabItem.Rentals))
    internal val uiState = _uiState.asStateFlow()

    internal val uiAction = object : UiAction {
        override val onTabSelected: (TabItem) -> Unit = { selectedTab ->
            _uiState.update {
                it.copy(selectedTab = selectedTab)
            }
        }
    }
}
