/*
 * Makes each emitted order the current contract in the upload manager and view model state, then
 * ensures a local pickup-order row exists for it.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderEntity
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class OrderUpsertCollector(
    private val viewModel: TruckShareViewModel,
) : FlowCollector<UMoveOrderDetailDTO> {
    override suspend fun emit(value: UMoveOrderDetailDTO) {
        viewModel.uploadManager.setCurrentContractId(value.contractId)
        viewModel._currentContractId.value = value
        viewModel.logger.debug("TruckShareViewModel", "Current contract: $value")
        // first() reads only the stored row as it is now, so a row is inserted only when none
        // exists and an existing row is left unchanged.
        if (viewModel.uMoveDao.getUMovePickUpOrder(value.contractId).first() == null) {
            viewModel.uMoveDao.insert(UMovePickUpOrderEntity(value.contractId))
        }
    }
}
