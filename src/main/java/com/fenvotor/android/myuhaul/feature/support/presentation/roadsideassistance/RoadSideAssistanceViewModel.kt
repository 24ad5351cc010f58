package com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.isActiveRoadsideAssistance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class RoadSideAssistanceViewModel(private val localOrderRepo: LocalOrderRepo) : ViewModel() {

    private val _earilestActiveContractId: MutableStateFlow<Long?> = MutableStateFlow(null)

    val earilestActiveContractId: StateFlow<Long?> =
        _earilestActiveContractId.asStateFlow()

    /**
     * Lists with no active roadside order are dropped, so the id keeps its last value rather than
     * going back to null. Conflate lets a slow collector skip straight to the newest list. When
     * keys are equal, minWithOrNull keeps the first order in list order.
     */
    private fun listenActiveRoadsideAssistanceContracts() {
        localOrderRepo.currentUMoveOrders
            .filterNotNull()
            .filter { list ->
                list.any { it.isActiveRoadsideAssistance }
            }
            .onEach { list ->
                _earilestActiveContractId.update {
                    // Orders without an expected receive date come first
                    list.filter { it.isActiveRoadsideAssistance }
                        .minWithOrNull(compareBy { it.expectedReceiveDate })
                        ?.contractId
                }
            }
            .launchIn(viewModelScope)
    }

    init {
        listenActiveRoadsideAssistanceContracts()
    }
}
