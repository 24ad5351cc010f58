package com.fenvotor.android.myuhaul.core.network.customer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Email has no default, so decoding fails when the "Email" key is absent.
 */
@Serializable
data class MinimalEmailAddressDTO(
    @SerialName("Email")
    val email: String
)
