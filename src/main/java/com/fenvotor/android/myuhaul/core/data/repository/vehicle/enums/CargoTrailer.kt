/*
 * Lists cargo trailer choices, each carrying a title string resource, a length in feet, a weight
 * in pounds and its API equipment model.
 */
package com.fenvotor.android.myuhaul.core.data.repository.vehicle.enums

import androidx.annotation.StringRes
import com.fenvotor.android.myuhaul.core.data.R
import com.cyvalia.mobileapi.order.model.EquipmentModel

enum class CargoTrailer(
    @StringRes val titleId: Int,
    val lengthInFt: Double,
    val weightInLb: Double,
    val equipmentModel: EquipmentModel
) {
    Trailer4x8(R.string.cargo_trailer_4x8, 13.17, 1650.00, EquipmentModel.CargoTrailer4x8),
    /**
     * Same length as Trailer4x8; only the title, weight and model differ.
     */
    Trailer5x8(R.string.cargo_trailer_5x8, 13.17, 1800.00, EquipmentModel.CargoTrailer5x8),
    Trailer6x12(R.string.cargo_trailer_6x12, 18.50, 2480.00, EquipmentModel.CargoTrailer6x12),
}
