/*
 * Adapts a collector of string option lists so it accepts success-or-error results. A Right
 * forwards its list, and any Left error becomes an empty list downstream.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import kotlinx.coroutines.flow.FlowCollector

class EitherOptionsToListCollector(
    private val collector: FlowCollector<List<String>>,
) : FlowCollector<Either<UhiApiError, List<String>>> {
    override suspend fun emit(
        value: Either<UhiApiError, List<String>>,
    ) = collector.emit(
        when (value) {
            is Either.Left -> emptyList()
            is Either.Right -> value.value
        },
    )
}
