package com.fenvotor.android.myuhaul.core.network.customer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Minimal phone DTO that only carries the phone number.
 */
@Serializable
data class MinimalPhoneDTO(
    @SerialName("PhoneNumber")
    val phoneNumber: String
)
