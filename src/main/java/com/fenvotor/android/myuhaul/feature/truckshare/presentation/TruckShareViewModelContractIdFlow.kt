/*
 * Wraps an upstream flow so that every collection hands the downstream collector, together with
 * the contract id, to a ContractIdMatchCollector.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TruckShareViewModelContractIdFlow(
    private val upstream: Flow<Any?>,
    private val contractId: String
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The wrapper is cast back to the collector type upstream expects, and that unchecked cast
        // is why this warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        upstream.collect(ContractIdMatchCollector(collector, contractId) as FlowCollector<Any?>)
    }
}
