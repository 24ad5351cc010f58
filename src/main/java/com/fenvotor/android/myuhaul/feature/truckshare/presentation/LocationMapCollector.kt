/*
 * Maps each upstream order to its pickup location by searching the location service with the
 * order's from-entity code, logging failures, then forwarding the result.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import kotlinx.coroutines.flow.FlowCollector

internal class LocationMapCollector(
    private val unsafeFlow: FlowCollector<Any?>,
    private val viewModel: TruckShareViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit non-null orders, since the cast accepts nothing else.
        val orderDto = value as UMoveOrderDetailDTO
        val result = viewModel.locationService.searchLocationByEntityNumber(orderDto.fromEntityCode)
        if (result is Failure) {
            val error = result.error
            viewModel.logger.error(
                "TruckShareViewModel",
                "Failed to get location with locationService",
                error.exception,
            )
        }
        // This emit also runs after a logged failure, so each order still yields one downstream
        // value.
        unsafeFlow.emit(result.getOrNull())
    }
}
