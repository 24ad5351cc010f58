/*
 * Defines the closed set of user actions on the vehicle-selection screen: choosing a vehicle,
 * towable or order, toggling each of three expandable sections, and adding a vehicle. Being
 * sealed, a when over it can be exhaustive.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle

import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Towable
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO

sealed interface SelectVehicleIntent {
    data class OnVehicleClick(val vehicle: Vehicle) : SelectVehicleIntent
    /**
     * Towable and order payloads are nullable, so a click can carry no item.
     */
    data class OnTowableClick(val towable: Towable?) : SelectVehicleIntent
    data class OnOrderClick(val order: UMoveOrderDetailDTO?) : SelectVehicleIntent
    data class OnVehicleExpanded(val isExpanded: Boolean) : SelectVehicleIntent
    data class OnTrailerTowExpanded(val isExpanded: Boolean) : SelectVehicleIntent
    data class OnOrdersExpanded(val isExpanded: Boolean) : SelectVehicleIntent
    data class AddVehicleClick(val myVehicleState: SelectVehicleUiState.MyVehicleState) :
        SelectVehicleIntent
}
