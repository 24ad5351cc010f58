/*
 * Maps each nullable Int from upstream to a make options result. Null gives an empty successful
 * list with no request, while any other value is sent through the view model's apiCall.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import arrow.core.right
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import kotlinx.coroutines.flow.FlowCollector

class MakeOptionsCollector(
    private val collector: FlowCollector<Either<UhiApiError, List<String>>>,
    private val model: VehicleEditViewModel,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) =
        if (value == null) {
            collector.emit(emptyList<String>().right())
        } else {
            // Success and error results alike are passed downstream unchanged.
            collector.emit(model.apiCall(value.makeOptionsRequest()))
        }
}
