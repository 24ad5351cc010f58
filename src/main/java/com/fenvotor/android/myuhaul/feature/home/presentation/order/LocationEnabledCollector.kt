/*
 * Writes each emitted Boolean into the UI state's isShowUploadRental flag, overwriting the
 * previous value; no other field changes.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LocationEnabledCollector(
    private val model: OrderHomeScreenViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model._uiStateFlow.update { it.copy(isShowUploadRental = value) }
    }
}
