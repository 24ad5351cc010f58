/*
 * Exposes a flow of success-or-error string option results as a plain list flow. Every element
 * passes through EitherOptionsToListCollector, so errors reach collectors as empty lists.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EitherOptionsToListFlow(
    private val source: Flow<Either<UhiApiError, List<String>>>,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(EitherOptionsToListCollector(collector))
    }
}
