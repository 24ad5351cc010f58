package com.fenvotor.android.myuhaul.feature.organizer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonBlankStringFlow(
    private val upstream: Flow<String>
) : Flow<String> {
    /**
     * Each collection wraps its own collector, so the blank filter applies on every collection of
     * the upstream.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            NonBlankStringCollector(collector)
        )
    }
}
