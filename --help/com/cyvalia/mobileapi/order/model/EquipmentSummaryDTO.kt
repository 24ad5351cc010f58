package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.Serializable

/**
 * Missing modelCategory or equipmentModel in input decode to the Unknown defaults.
 */
@Serializable
data class EquipmentSummaryDTO(
    val equipmentTrimId: String,
    val modelCategory: ModelCategoryCodes = ModelCategoryCodes.UNKNOWN,
    val quantity: Int,
    val rentalRate: Double,
    val equipmentDescription: String,
    val equipmentModel: EquipmentModel = EquipmentModel.Unknown
)
