package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding fails when any of these PascalCase keys is absent.
 */
@Serializable
data class TaxExempt(
    @SerialName("Id")
    val id: Int,
    @SerialName("ContractId")
    val contractId: Int,
    @SerialName("TaxNumber")
    val taxNumber: String,
    @SerialName("GstFlag")
    val gstFlag: Boolean,
    @SerialName("ProvinceExempt")
    val provinceExempt: Boolean
)
