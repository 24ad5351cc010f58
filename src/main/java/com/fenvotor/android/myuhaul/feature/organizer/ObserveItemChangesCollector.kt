/*
 * Collector that ignores each string's value and calls the view model's observeItemChanges once
 * per emission.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveItemChangesCollector(
    val viewModel: OrganizerScreenViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        return viewModel.observeItemChanges()
    }
}
