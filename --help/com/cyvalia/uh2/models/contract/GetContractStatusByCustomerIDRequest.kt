package com.cyvalia.uh2.models.contract

import com.google.gson.annotations.SerializedName

/**
 * Only the IP address and customer ID are meant to change per call; the other defaults go out
 * unchanged on every request.
 */
data class GetContractStatusByCustomerIDRequest(
    @SerializedName("DealerUserName")
    val dealerUserName: String = "android",
    @SerializedName("UserClientIPAddress")
    var userClientIPAddress: String? = null,
    @SerializedName("__type")
    val type: String = "GetContractStatusesRequest:#ContractServiceModel.RequestObjects",
    @SerializedName("IsMobileDevice")
    val isMobileDevice: Boolean = true,
    @SerializedName("SystemSourceCodeId")
    val systemSourceCodeId: Int = 40,
    @SerializedName("CustomerID")
    var customerID: String? = null
)
