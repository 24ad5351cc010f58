package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO

internal class ContractOrderFinder {
    suspend operator fun invoke(
        contractId: String,
        orders: List<UMoveOrderDetailDTO>?,
    ): UMoveOrderDetailDTO? {
        return when {
            // A blank id picks the first order; a non-numeric id makes toLong throw
            // NumberFormatException.
            contractId.isBlank() -> orders?.firstOrNull()
            else -> orders?.firstOrNull { it.contractId == contractId.toLong() }
        }
    }
}
