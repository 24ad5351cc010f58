package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "IsValid" fills success; renaming the property keeps the wire name.
 */
@Serializable
data class PaymentResponse(
    @SerialName("IsValid")
    val success: Boolean
)
