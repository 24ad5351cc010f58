/*
 * Copies each emitted Boolean into the UI state's isLocationEnabled field, keeping the rest of the
 * state as it was.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LocationStatusCollector(
    private val model: OrderHomeScreenViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model._uiStateFlow.update { it.copy(isLocationEnabled = value) }
    }
}
