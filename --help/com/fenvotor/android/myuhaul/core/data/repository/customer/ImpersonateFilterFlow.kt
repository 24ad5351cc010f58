package com.fenvotor.android.myuhaul.core.data.repository.customer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImpersonateFilterFlow<T>(
    private val upstream: Flow<T>,
) : Flow<T> {
    /**
     * Each collect wraps the given collector, so every collection is filtered.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ImpersonateFilterCollector(collector))
    }
}
