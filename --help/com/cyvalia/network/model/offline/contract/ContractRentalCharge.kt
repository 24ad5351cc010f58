package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One rental charge line of an uploaded contract, under the contract payload's PascalCase keys.
 */
@Serializable
data class ContractRentalCharge(
    @SerialName("ChargeTypeCodeId")
    val chargeTypeCodeId: Int? = null,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("Amount")
    val amount: Double? = null
)
