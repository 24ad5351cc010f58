/*
 * Refreshes the three embedded content slots of the UI state from each emitted list, matching each
 * slot by the embeddedId it already holds.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.fenvotor.android.myuhaul.core.data.model.UhiAirshipData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class EmbeddedCollector(
    private val model: OrderHomeScreenViewModel,
) : FlowCollector<List<UhiAirshipData>> {
    override suspend fun emit(value: List<UhiAirshipData>) {
        // first throws if the list lacks an id held by any of the three slots, so each emission
        // must contain all three.
        model._uiStateFlow.update { state ->
            state.copy(
                embedded1 = value.first { it.embeddedId == state.embedded1.embeddedId },
                embedded2 = value.first { it.embeddedId == state.embedded2.embeddedId },
                embedded3 = value.first { it.embeddedId == state.embedded3.embeddedId },
            )
        }
    }
}
