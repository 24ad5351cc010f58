/*
 * Mirrors each emitted Boolean into the UI state's isLocationFlagEnabled field, so the latest
 * emission always wins.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LocationFlagCollector(
    private val model: OrderHomeScreenViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model._uiStateFlow.update { it.copy(isLocationFlagEnabled = value) }
    }
}
