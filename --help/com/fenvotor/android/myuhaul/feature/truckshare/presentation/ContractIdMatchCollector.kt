package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import kotlinx.coroutines.flow.FlowCollector

public class ContractIdMatchCollector(
    private val unsafeFlow: FlowCollector<UMoveOrderDetailDTO?>,
    private val contractId: String,
) : FlowCollector<List<UMoveOrderDetailDTO>> {
    override suspend fun emit(value: List<UMoveOrderDetailDTO>) {
        // Emits null when nothing matches or the list is empty; a non-numeric contractId throws on
        // each emission.
        val match = value.firstOrNull { it.contractId == contractId.toLong() }
        unsafeFlow.emit(match)
    }
}
