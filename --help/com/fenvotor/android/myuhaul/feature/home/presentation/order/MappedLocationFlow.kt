package com.fenvotor.android.myuhaul.feature.home.presentation.order

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedLocationFlow(
    private val upstream: Flow<List<*>?>,
) : Flow<Boolean> {
    /**
     * Each collect starts a new upstream collection wrapped by a fresh mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedLocationCollector(collector))
    }
}
