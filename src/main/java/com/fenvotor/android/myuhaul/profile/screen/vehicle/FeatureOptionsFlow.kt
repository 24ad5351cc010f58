/*
 * Builds a flow of feature options results from a flow of nullable car models, using
 * FeatureOptionsCollector for each element. Nothing is cached, so every new collector of this flow
 * repeats the requests for each model the source emits.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.vehicle.model.CarModelDTO
import com.cyvalia.consumer.towing.model.VehicleFeaturesDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeatureOptionsFlow(
    private val source: Flow<CarModelDTO?>,
    private val model: VehicleEditViewModel,
) : Flow<Either<UhiApiError, List<VehicleFeaturesDTO>>> {
    override suspend fun collect(
        collector: FlowCollector<Either<UhiApiError, List<VehicleFeaturesDTO>>>,
    ) {
        source.collect(FeatureOptionsCollector(collector, model))
    }
}
