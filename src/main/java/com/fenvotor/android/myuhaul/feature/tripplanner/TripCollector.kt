/*
 * Collects a nullable trip stream and writes into the view model's preview flag, setting it true
 * for any non-null trip and false for null.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner

import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.Trip
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Shows the preview whenever a trip is present.
internal class TripCollector(private val viewModel: TripPlannerViewModel) : FlowCollector<Trip?> {
    override suspend fun emit(value: Trip?) {
        viewModel._showPreviewFlow.update { value != null }
    }
}
