package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * __type and SystemId are default values, written only when encodeDefaults is enabled.
 */
@Serializable
data class UpdateProfileRequestBody(
    @SerialName("__type")
    val type: String = "SaveCustomerRequest:#FenvoTorCustomer.Models.RequestObjects",
    @SerialName("SystemId")
    val systemId: Int = 19,
    @SerialName("Customer")
    val profile: ProfileDTO
)
