/*
 * Wraps an upstream flow so that collecting it routes each value through LocationMapCollector;
 * nothing runs until collect is called.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationMapFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: TruckShareViewModel,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(LocationMapCollector(collector, viewModel))
    }
}
