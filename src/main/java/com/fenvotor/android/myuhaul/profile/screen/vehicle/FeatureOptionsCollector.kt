/*
 * Turns each car model from upstream into a feature options result. A null model yields an empty
 * successful list without any request, and a non-null model's feature options request goes through
 * the view model's apiCall.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.vehicle.model.CarModelDTO
import com.cyvalia.consumer.towing.model.VehicleFeaturesDTO
import kotlinx.coroutines.flow.FlowCollector

class FeatureOptionsCollector(
    private val collector: FlowCollector<Either<UhiApiError, List<VehicleFeaturesDTO>>>,
    private val model: VehicleEditViewModel,
) : FlowCollector<CarModelDTO?> {
    override suspend fun emit(value: CarModelDTO?) =
        if (value == null) {
            collector.emit(emptyList<VehicleFeaturesDTO>().right())
        } else {
            // The result of apiCall is forwarded as is, error included, and the upstream emitter
            // stays suspended until this call returns.
            collector.emit(model.apiCall(value.featureOptionsRequest()))
        }
}
