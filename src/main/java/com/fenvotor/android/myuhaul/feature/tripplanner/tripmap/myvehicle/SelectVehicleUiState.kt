/*
 * Holds the vehicle-selection screen's state as one immutable value, changed by copying. It also
 * builds a readable order title from the order's equipment list.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle

import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Towable
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.enums.Truck
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import com.cyvalia.mobileapi.order.model.ModelCategoryCodes

/**
 * Defaults give a collapsed screen with nothing selected and no customer vehicles or orders;
 * fenvotorTrucks starts with every Truck entry in declaration order.
 */
data class SelectVehicleUiState(
    val selectedVehicle: Vehicle? = null,
    val selectedTrailerTowing: Towable? = null,
    val selectedOrder: UMoveOrderDetailDTO? = null,
    val customerVehicles: List<Vehicle.CustomerVehicle> = emptyList(),
    val fenvotorTrucks: List<Truck> = Truck.entries.toList(),
    val isSelectVehicleExpanded: Boolean = false,
    val isSelectTrailerTowExpanded: Boolean = false,
    val isSelectOrdersExpanded: Boolean = false,
    val myVehicleState: MyVehicleState = MyVehicleState.Init,
    val orders: List<UMoveOrderDetailDTO> = emptyList(),
) {

    /**
     * Marks which vehicle flow the screen is in. It starts at Init and is the payload of
     * AddVehicleClick.
     */
    enum class MyVehicleState {
        Init,
        UpdateVehicle,
        UpdateTowing,
    }
}

/**
 * Keeps only equipment whose model category is TRK, TRL or TOW, in list order, and joins their
 * descriptions with " & ". For example, a truck followed by a tow item gives "truckDesc &
 * towDesc", and items of other categories are dropped. An order with none of these three
 * categories yields an empty title.
 */
fun UMoveOrderDetailDTO.displayTitle(): String = equipment
    .filter {
        it.modelCategory == ModelCategoryCodes.TRK
                || it.modelCategory == ModelCategoryCodes.TRL
                || it.modelCategory == ModelCategoryCodes.TOW
    }
    .joinToString(separator = " & ") { it.equipmentDescription }
