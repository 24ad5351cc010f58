/*
 * Holds the trip planner's preview-visibility state. At construction it launches, in the view
 * model scope, a collection of the navigation manager's trip-points state, and a TripCollector
 * mirrors each emitted value into the flag that the UI reads.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner

import com.google.android.gms.location.FusedLocationProviderClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TripPlannerViewModel(
    val mapNavigationManager: MapNavigationManager,
    val fuseClient: FusedLocationProviderClient,
) : ViewModel() {

    /**
     * Internal rather than private because TripCollector writes it directly; it stays false until
     * the first non-null trip arrives.
     */
    internal val _showPreviewFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showPreviewFlow: StateFlow<Boolean> = _showPreviewFlow.asStateFlow()

    fun isCurrentlyNavigating(): Boolean = mapNavigationManager.isCurrentlyNavigating()

    init {
        viewModelScope.launch { mapNavigationManager.tripPointsState.collect(TripCollector(this@TripPlannerViewModel)) }
    }
}
