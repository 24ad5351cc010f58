/*
 * Lists utility trailer choices with a title string resource, a length in feet, a weight in pounds
 * and the API equipment model each one maps to.
 */
package com.fenvotor.android.myuhaul.core.data.repository.vehicle.enums

import androidx.annotation.StringRes
import com.fenvotor.android.myuhaul.core.data.R
import com.cyvalia.mobileapi.order.model.EquipmentModel

enum class UtilityTrailer(
    @StringRes val titleId: Int,
    val lengthInFt: Double,
    val weightInLb: Double,
    val equipmentModel: EquipmentModel
) {
    Trailer4x7(R.string.utility_trailer_4x7, 12.5, 1770.00, EquipmentModel.UtilityTrailer4x7),
    Trailer5x8(R.string.utility_trailer_5x8, 14.0, 1890.00, EquipmentModel.UtilityTrailer5x8),
    /**
     * Maps to the with-ramp equipment model, and is lighter than Trailer4x7 though it is longer.
     */
    Trailer5x9(R.string.utility_trailer_5x9, 14.17, 1650.00, EquipmentModel.UtilityTrailer5x9WithRamp),
    Trailer6x12(R.string.utility_trailer_6x12, 17.0, 2670.00, EquipmentModel.UtilityTrailer6x12)
}
