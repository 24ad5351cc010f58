package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import com.cyvalia.mobileapi.umove.model.UMoveProgressTracker
import com.cyvalia.mobileapi.umove.model.UMoveServiceError
import com.cyvalia.fenvotor.utility.log.LogMessage
import kotlinx.coroutines.flow.FlowCollector
import result.Result

internal class TrackerProgressCollector(
    private val downstream: FlowCollector<UMoveProgressTracker?>,
    private val viewModel: OrderHomeScreenViewModel
) : FlowCollector<List<UMoveOrderDetailDTO>> {
    /**
     * Orders are fetched one after another, and every order is fetched even after a tracker is
     * found, because map is eager. An empty list emits null.
     */
    override suspend fun emit(value: List<UMoveOrderDetailDTO>) {
        val value = value.map { order ->
            viewModel
                .uMoveService
                .fetchRoadsideProgress(order.contractId).also { progressResult ->
                    if (progressResult is Result.Failure<UMoveServiceError>) {
                        (progressResult.error as? UMoveServiceError.ApiError)?.err?.exception?.let { error ->
                            viewModel.logger.warn("OrderHomeScreenViewModel", LogMessage.Error(error))
                            // A failed fetch gives a null value, so that order is skipped rather
                            // than ending the flow.
                            error.printStackTrace()
                        }
                    }
                }.value
        }.filterNotNull().firstOrNull()
        downstream.emit(value)
    }
}
