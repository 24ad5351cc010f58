package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import com.cyvalia.mobileapi.umove.model.UMoveProgressTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrackerProgressFlow(
    private val upstream: Flow<List<UMoveOrderDetailDTO>>,
    private val viewModel: OrderHomeScreenViewModel
) : Flow<UMoveProgressTracker?> {
    /**
     * Each collection wraps the downstream collector in a new TrackerProgressCollector, so every
     * order list from upstream yields exactly one tracker value, or null.
     */
    override suspend fun collect(collector: FlowCollector<UMoveProgressTracker?>) {
        return upstream.collect(
            TrackerProgressCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
