package com.fenvotor.android.myuhaul.core.network.customer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both defaults are omitted from the JSON unless the Json instance sets encodeDefaults, since
 * kotlinx.serialization skips default values.
 */
@Serializable
data class CreateAccountRequestBody(
    @SerialName("__type")
    val type: String = "SaveCustomerRequest:#FenvoTorCustomer.Models.RequestObjects",
    @SerialName("SystemId")
    val systemId: Int = 19,
    @SerialName("Customer")
    val customer: MinimalCustomerDTO
)
