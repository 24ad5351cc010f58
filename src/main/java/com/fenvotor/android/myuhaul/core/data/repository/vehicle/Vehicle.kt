/*
 * Models the vehicle a user picks, each exposing a drawable resource id for its icon. A customer's
 * own vehicle pairs two API DTOs and also implements `Towable`, while a rental truck takes its
 * icon from its `Truck` enum entry.
 */
package com.fenvotor.android.myuhaul.core.data.repository.vehicle

import com.fenvotor.android.myuhaul.core.data.R
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.enums.Truck
import com.cyvalia.mobileapi.customer.model.CustomerVehicleDTO
import com.cyvalia.mobileapi.towing.model.VehicleDTO

sealed interface Vehicle {

    data class CustomerVehicle (
        val customerVehicleDTO: CustomerVehicleDTO,
        val vehicleDTO: VehicleDTO
    ): Vehicle, Towable {

        /**
         * Length and weight are fixed at 0.0 rather than read from either DTO.
         */
        override val lengthInFt: Double = 0.0
        override val weightInLb: Double = 0.0

        /**
         * Every customer vehicle shows the same generic car icon.
         */
        override val iconId: Int =
            R.drawable.baseline_directions_car_24
    }

    data class FenvotorTruck(
        val truck: Truck
    ): Vehicle {
        override val iconId: Int = truck.iconId
    }

    val iconId: Int
}
