package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle

import com.cyvalia.mobileapi.order.model.ModelCategoryCodes
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO

/**
 * Only truck, trailer and tow items are joined, in list order; with none of them the title is an
 * empty string.
 */
fun UMoveOrderDetailDTO.displayTitle(): String = equipment
    .filter {
        it.modelCategory == ModelCategoryCodes.TRK
                || it.modelCategory == ModelCategoryCodes.TRL
                || it.modelCategory == ModelCategoryCodes.TOW
    }
    .joinToString(separator = "& ") { it.equipmentDescription }
