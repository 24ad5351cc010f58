package com.cyvalia.uh2.models.contract

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.cyvalia.uh2.services.ServiceGenerator

/**
 * Gson parses this class with the adapter, not by field reflection.
 */
@JsonAdapter(ServiceGenerator.CustomGetAnyRelatedContractSummariesTypeAdapter::class)
data class GetAnyRelatedContractSummariesMobileResponse constructor(
    @SerializedName("Response") var response: Response? = null,
    @SerializedName("Result")   var result: List<ContractSummary>? = null,
) {
    /**
     * Declared in the body, so the data-class equals, hashCode, toString and copy ignore it.
     */
    var transferContracts: List<TransferContract>? = null
}
