/*
 * Builds a flow of make options results from a flow of nullable Int values via
 * MakeOptionsCollector. Each collection repeats the requests, because results are not cached
 * between collectors.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MakeOptionsFlow(
    private val source: Flow<Int?>,
    private val model: VehicleEditViewModel,
) : Flow<Either<UhiApiError, List<String>>> {
    override suspend fun collect(collector: FlowCollector<Either<UhiApiError, List<String>>>) {
        source.collect(MakeOptionsCollector(collector, model))
    }
}
