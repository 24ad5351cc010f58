package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import kotlinx.coroutines.flow.FlowCollector

internal class NoActiveOrderCollector(
    private val onNoActiveOrder: () -> Unit,
) : FlowCollector<UMoveOrderDetailDTO?> {
    /**
     * Only a null order fires the callback; every null emission fires it again.
     */
    override suspend fun emit(value: UMoveOrderDetailDTO?) {
        if (value == null) {
            onNoActiveOrder()
        }
    }
}
