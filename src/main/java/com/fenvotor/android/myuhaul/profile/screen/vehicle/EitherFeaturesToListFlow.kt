/*
 * Presents a flow of success-or-error feature results as a plain list flow. Each collection
 * subscribes to the source once and sends every element through EitherFeaturesToListCollector, so
 * errors appear as empty lists.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.cyvalia.consumer.towing.model.VehicleFeaturesDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EitherFeaturesToListFlow(
    private val source: Flow<Either<UhiApiError, List<VehicleFeaturesDTO>>>,
) : Flow<List<VehicleFeaturesDTO>> {
    override suspend fun collect(
        collector: FlowCollector<List<VehicleFeaturesDTO>>,
    ) = source.collect(EitherFeaturesToListCollector(collector))
}
