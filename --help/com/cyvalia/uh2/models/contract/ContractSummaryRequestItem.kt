package com.cyvalia.uh2.models.contract

import com.google.gson.annotations.SerializedName

/**
 * Defaults supply SystemType and the "__type" field, so callers pass only contractId.
 */
data class ContractSummaryRequestItem constructor(
    @SerializedName("ContractId") val contractId: Int,
    @SerializedName("SystemType") val systemType: Int = 2,
    @SerializedName("__type") val type: String = "ContractSummaryRequestItem:#ContractServiceModel.RequestObjects"
)
