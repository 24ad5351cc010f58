/*
 * Each constant pairs a display label and icon with the order API's EquipmentModel of the same
 * size. Heights are decimal feet, so 10.25 is 10 ft 3 in.
 */
package com.fenvotor.android.myuhaul.core.data.repository.vehicle.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyvalia.mobileapi.order.model.EquipmentModel
import com.fenvotor.android.myuhaul.core.data.R

/**
 * The rental trucks the trip planner routes for: outside height and loaded weight limit, as the
 * truck-mode route request sends them.
 */
enum class Truck(
    @StringRes val titleId: Int,
    @DrawableRes val iconId: Int,
    val heightInFt: Double,
    val weightInPounds: Double,
    val equipmentModel: EquipmentModel
) {
    PickupTruck(R.string.pickup_truck, R.drawable.ic_vehicle_pickup, 6.5, 6000.00, EquipmentModel.PickupTruck),
    CargoVan(R.string.cargo_van, R.drawable.ic_vehicle_cargo_van, 8.25, 8550.00, EquipmentModel.CargoVan),
    /**
     * Truck10 through Truck26 share one icon, so only the label tells them apart on screen.
     */
    Truck10(R.string.truck_10, R.drawable.ic_vehicle_truck, 10.0, 8600.00, EquipmentModel.Truck10),
    /**
     * Truck15 and Truck17 have the same weight limit and differ only in height.
     */
    Truck15(R.string.truck_15, R.drawable.ic_vehicle_truck, 10.25, 14050.00, EquipmentModel.Truck15),
    Truck17(R.string.truck_17, R.drawable.ic_vehicle_truck, 10.5, 14050.00, EquipmentModel.Truck17),
    Truck20(R.string.truck_20, R.drawable.ic_vehicle_truck, 10.75, 14500.00, EquipmentModel.Truck20),
    Truck26(R.string.truck_26, R.drawable.ic_vehicle_truck, 11.5, 16000.00, EquipmentModel.Truck26),
}
