package com.cyvalia.uh2.models.contract

import com.google.gson.annotations.SerializedName

/**
 * The defaults describe a mobile caller. Only client IP, contractId and customerId are set per
 * call.
 */
data class GetAnyRelatedContractSummariesMobileRequest constructor(
    @SerializedName("DealerUserName")
    val dealerUserName: String = "android",

    @SerializedName("UserClientIPAddress")
    var userClientIPAddress: String? = null,

    @SerializedName("IsMobileDevice")
    val isMobileDevice: Boolean = true,

    @SerializedName("SystemSourceCodeId")
    val systemSourceCodeId: Int = 40,

    @SerializedName("ContractId")
    var contractId: Int? = null,

    @SerializedName("CustomerId")
    var customerId: String? = null
)
