/*
 * Applies a pair of roadside toggles, such as one built by combineFeatureToggles, to the UI state.
 * The first value sets isShowRoadsideAssistance and the second sets isShowRoadsideCard.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FeatureToggleCollector(
    private val model: OrderHomeScreenViewModel,
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        val isShowRoadsideAssistance = value.first
        val isShowRoadsideCard = value.second
        model._uiStateFlow.update {
            it.copy(
                isShowRoadsideAssistance = isShowRoadsideAssistance,
                isShowRoadsideCard = isShowRoadsideCard,
            )
        }
    }
}
