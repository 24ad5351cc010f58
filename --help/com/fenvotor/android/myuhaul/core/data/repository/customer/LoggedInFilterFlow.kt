package com.fenvotor.android.myuhaul.core.data.repository.customer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoggedInFilterFlow<T>(
    private val upstream: Flow<T>,
) : Flow<T> {
    /**
     * Each collect wraps the given collector, so non-LoggedIn values never reach it.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(LoggedInFilterCollector(collector))
    }
}
