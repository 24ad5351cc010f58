package com.cyvalia.uh2.models.contract

import com.google.gson.annotations.SerializedName

data class GetContractSummariesMobileRequest(
    @SerializedName("DealerUserName")
    val dealerUserName: String = "android",
    @SerializedName("UserClientIPAddress")
    var userClientIPAddress: String? = null,
    @SerializedName("__type")
    val type: String = "ContractSummariesMobileRequest:#ContractServiceModel.RequestObjects",
    @SerializedName("IsMobileDevice")
    val isMobileDevice: Boolean = true,
    @SerializedName("SystemSourceCodeId")
    val systemSourceCodeId: Int = 40,
    @SerializedName("CustomerId")
    var customerId: String? = null,
    @SerializedName("ContractSummaryRequestItems")
    var contractSummaryRequestItems: MutableList<ContractSummaryRequestItem>? = null

){
    /**
     * Replaces any earlier items instead of appending. An empty array gives an empty list, which
     * Gson sends as [] rather than omitting.
     */
    fun setContractIDs(contractIDs: Array<Int>){
        contractSummaryRequestItems = ArrayList()

        for (contractID in contractIDs) {
            // Cannot throw, because the list was assigned just above.
            contractSummaryRequestItems!!.add(
                ContractSummaryRequestItem(
                    contractId = contractID
                )
            )
        }
    }

}
