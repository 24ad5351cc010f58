package com.fenvotor.android.myuhaul.core.data.repository

import com.cyvalia.mobileapi.order.model.EquipmentSummaryDTO
import com.cyvalia.mobileapi.order.model.ModelCategoryCodes

/**
 * One rented item of an order, keyed by its model category.
 */
data class EquipmentDetails(val modelCategory: ModelCategoryCodes, val description: String, val quantity: Int) {
    companion object {
        fun fromModelCategoryCode(equipment: EquipmentSummaryDTO) =
            EquipmentDetails(equipment.modelCategory, equipment.equipmentDescription, equipment.quantity)
    }
}
