package com.fenvotor.android.myuhaul.feature.organizer

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops empty and whitespace-only strings so they never reach the wrapped collector.
 */
internal class NonBlankStringCollector(
    val collector: FlowCollector<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (!value.isBlank())
            collector.emit(value)
    }
}
