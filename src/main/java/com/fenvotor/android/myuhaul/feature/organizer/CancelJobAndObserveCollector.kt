/*
 * Flow collector that ignores each emitted string's value, cancels the view model's current job,
 * then restarts item-change observation.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import kotlinx.coroutines.flow.FlowCollector

internal class CancelJobAndObserveCollector(
    val viewModel: OrganizerScreenViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.job?.cancel()
        viewModel.observeItemChanges()
    }
}
