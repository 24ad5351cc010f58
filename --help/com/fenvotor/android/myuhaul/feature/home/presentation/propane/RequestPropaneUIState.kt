package com.fenvotor.android.myuhaul.feature.home.presentation.propane

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileVehicle
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.cyvalia.mobileapi.customer.model.CustomerVehicleDTO

data class RequestPropaneUIState(
    val customerVehicleList: List<CustomerVehicleDTO> = emptyList(),
    val vehicleOptionList: List<ProfileVehicle> = emptyList(),
    val selectedVehicle: ProfileVehicle? = null,
    val isLoading: Boolean = false,
    val isLoggedIn: Boolean = true,
    val nearbyLocation: LocationEntity? = null,
    val vehicleDescription: String = "",
    val snackbarMessage: String? = null
) {
    /**
     * Depends only on isLoading, so a null selectedVehicle or a logged-out state never disables
     * the button.
     */
    val isRequestButtonEnabled: Boolean
        get() = !isLoading
}
