/*
 * Wraps a flow of success-or-error car model results as a plain list flow. Each collection
 * subscribes to the source once and routes every element through EitherCarModelsToListCollector,
 * so errors arrive as empty lists.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.vehicle.model.CarModelDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EitherCarModelsToListFlow(
    private val source: Flow<Either<UhiApiError, List<CarModelDTO>>>,
) : Flow<List<CarModelDTO>> {
    override suspend fun collect(collector: FlowCollector<List<CarModelDTO>>) {
        source.collect(EitherCarModelsToListCollector(collector))
    }
}
