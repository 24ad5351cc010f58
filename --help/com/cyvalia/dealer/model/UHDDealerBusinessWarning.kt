package com.cyvalia.dealer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so any warning value may be null.
 */
@Serializable
class UHDDealerBusinessWarning(
    @SerialName("Code") val warnCode: Int?,
    @SerialName("Field") val warnField: String?,
    @SerialName("Message") val warnMessage: String?,
    @SerialName("WarningType") val warnType: Int?
)
