package com.cyvalia.uh2.models.contract

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when the reply omits them.
 */
data class GetContractSummariesMobileResponse(
    @SerializedName("Response")
    val response: Response? = null,
    @SerializedName("Result")
    val contractSummariesResult: List<ContractSummary>? = null
)
