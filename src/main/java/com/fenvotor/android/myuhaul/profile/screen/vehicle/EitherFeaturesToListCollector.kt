/*
 * Adapts a collector of vehicle feature lists so it accepts success-or-error results. A Right
 * forwards its list unchanged, and any Left error is replaced by an empty list, dropping the error
 * detail.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.cyvalia.consumer.towing.model.VehicleFeaturesDTO
import kotlinx.coroutines.flow.FlowCollector

class EitherFeaturesToListCollector(
    private val collector: FlowCollector<List<VehicleFeaturesDTO>>,
) : FlowCollector<Either<UhiApiError, List<VehicleFeaturesDTO>>> {
    override suspend fun emit(
        value: Either<UhiApiError, List<VehicleFeaturesDTO>>,
    ) = collector.emit(
        when (value) {
            is Either.Left -> emptyList()
            is Either.Right -> value.value
        },
    )
}
