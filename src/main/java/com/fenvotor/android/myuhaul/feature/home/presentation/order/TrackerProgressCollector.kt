/*
 * Turns each roadside progress tracker into the tracker section of the UI state, or clears that
 * section when the tracker is null.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.fenvotor.android.myuhaul.feature.home.presentation.component.RoadsideTrackerUiState
import com.cyvalia.mobileapi.umove.model.UMoveProgressTracker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TrackerProgressCollector(
    private val model: OrderHomeScreenViewModel,
) : FlowCollector<UMoveProgressTracker?> {
    override suspend fun emit(value: UMoveProgressTracker?) {
        val state = value?.let {
            // findRangeNearestRange with 10 yields a pair of bounds, which is shown as "first -
            // second" text, for example "10 - 20".
            val progressRange = it.etaMinutesRemaining.findRangeNearestRange(10)
            RoadsideTrackerUiState(
                providerName = it.providerName,
                estimateRange = "${progressRange.first} - ${progressRange.second}",
                status = it.status,
            )
        }
        model._uiStateFlow.update { it.copy(progressTracker = state) }
    }
}
