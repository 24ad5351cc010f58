/*
 * Formats each emitted location's address as one comma-separated line and stores it in the view
 * model's current contract location state.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import com.cyvalia.mobileapi.locationfinder.model.LocationDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LocationEmitCollector(
    private val viewModel: TruckShareViewModel,
) : FlowCollector<LocationDTO> {
    override suspend fun emit(value: LocationDTO) {
        // The previous value is ignored, so the latest emitted location replaces it.
        viewModel._currentContractLocation.update {
            "${value.address.addressLine1}, ${value.address.city}, ${value.address.stateProvince}, ${value.address.postalCode}"
        }
    }
}
