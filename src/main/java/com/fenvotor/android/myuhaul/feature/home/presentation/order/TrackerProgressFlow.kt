/*
 * Turns each list of order details from an upstream flow into at most one roadside progress
 * tracker, fetched through the view model's uMoveService. TrackerProgressFlow only places a
 * TrackerProgressCollector between upstream and the caller's collector, so each collect starts a
 * fresh upstream collection.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import com.cyvalia.mobileapi.umove.model.UMoveProgressTracker
import com.cyvalia.mobileapi.umove.model.UMoveServiceError
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.network.api.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrackerProgressFlow(
    private val upstream: Flow<List<UMoveOrderDetailDTO>>,
    private val viewModel: OrderHomeScreenViewModel
) : Flow<UMoveProgressTracker?> {
    override suspend fun collect(collector: FlowCollector<UMoveProgressTracker?>) {
        return upstream.collect(
            TrackerProgressCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }

    class TrackerProgressCollector(
        private val downstream: FlowCollector<UMoveProgressTracker?>,
        private val viewModel: OrderHomeScreenViewModel
    ) : FlowCollector<List<UMoveOrderDetailDTO>> {
        override suspend fun emit(value: List<UMoveOrderDetailDTO>) {
            // Progress is fetched for every order, in list order, before one is picked, so a list
            // of three orders makes three calls. Results that getOrNull turns into null are
            // dropped, and the first tracker left wins. A failure is logged only when it is an
            // ApiError carrying an exception.
            val value = value.map { order ->
                viewModel
                    .uMoveService
                    .fetchRoadsideProgress(order.contractId).also { progressResult ->
                        if (progressResult is ApiResult.Failure<UMoveServiceError>) {
                            (progressResult.error as? UMoveServiceError.ApiError)?.err?.exception?.let { error ->
                                viewModel.logger.warn("OrderHomeScreenViewModel", LogMessage.Error(error))
                                error.printStackTrace()
                            }
                        }
                    }.getOrNull()
            }.filterNotNull().firstOrNull()
            // An empty list, or one where no fetch succeeds, emits null downstream.
            downstream.emit(value)
        }
    }
}
