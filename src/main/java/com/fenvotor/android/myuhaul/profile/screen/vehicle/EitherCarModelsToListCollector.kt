/*
 * Adapts a collector of car model lists so it accepts success-or-error results. A Right passes its
 * list through unchanged, and any Left error is sent downstream as an empty list.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.vehicle.model.CarModelDTO
import kotlinx.coroutines.flow.FlowCollector

class EitherCarModelsToListCollector(
    private val collector: FlowCollector<List<CarModelDTO>>,
) : FlowCollector<Either<UhiApiError, List<CarModelDTO>>> {
    override suspend fun emit(
        value: Either<UhiApiError, List<CarModelDTO>>,
    ) = collector.emit(
        when (value) {
            is Either.Left -> emptyList()
            is Either.Right -> value.value
        },
    )
}
