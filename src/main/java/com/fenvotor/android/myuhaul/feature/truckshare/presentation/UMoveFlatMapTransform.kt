/*
 * Feeds every value of the stored pickup-order stream for an order's contract id into the given
 * collector.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderEntity
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class UMoveFlatMapTransform(
    private val viewModel: TruckShareViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<UMovePickUpOrderEntity?>,
        dto: UMoveOrderDetailDTO,
    ) {
        // emitAll suspends until the DAO flow completes, so the call lasts as long as that stream.
        collector.emitAll(viewModel.uMoveDao.getUMovePickUpOrder(dto.contractId))
    }
}
