package com.fenvotor.android.myuhaul.core.data.repository.vehicle

import com.fenvotor.android.myuhaul.core.data.repository.vehicle.enums.CargoTrailer
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.enums.UtilityTrailer

/**
 * Sealed, so a when over Towable covers both trailer kinds plus Vehicle.CustomerVehicle, which
 * also implements it.
 */
sealed interface Towable {

    val lengthInFt: Double
    val weightInLb: Double
    data class FenvotorCargoTrailer(
        val cargoTrailer: CargoTrailer
    ): Towable {
        /**
         * Read from the enum entry on every access, so equality depends only on cargoTrailer.
         */
        override val lengthInFt: Double
            get() = cargoTrailer.lengthInFt
        override val weightInLb: Double
            get() = cargoTrailer.weightInLb
    }

    data class FenvotorUtilityTrailer(
        val utilityTrailer: UtilityTrailer
    ): Towable {
        override val lengthInFt: Double
            get() = utilityTrailer.lengthInFt
        override val weightInLb: Double
            get() = utilityTrailer.weightInLb
    }
}
