package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys must match these SerialName casings exactly; absent keys fail decoding.
 */
@Serializable
data class CorporateAccount(
    @SerialName("Id")
    val id: Int,
    @SerialName("ContractID")
    val contractID: Int,
    @SerialName("AccountNumber")
    val accountNumber: String
)
