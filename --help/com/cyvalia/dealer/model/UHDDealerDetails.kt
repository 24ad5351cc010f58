package com.cyvalia.dealer.model

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any key may be missing from the payload. A missing isDealer
 * decodes as true, while isActive and daylightSavingsTime decode as false, so an absent flag is
 * not the same as a false one.
 */
@Serializable
data class UHDDealerDetails(
    @SerialName("name") val name: String? = null,
    @SerialName("entityCode")
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode? = null,
    @SerialName("address") val address: String? = null,
    @SerialName("city") val city: String? = null,
    @SerialName("zipCode") val zipCode: String? = null,
    @SerialName("state") val state: String? = null,
    @SerialName("country") val country: String? = null,
    @SerialName("route") val route: Int? = null,
    @SerialName("mco") val mco: Int? = null,
    @SerialName("district") val district: Int? = null,
    @SerialName("isActive") val isActive: Boolean = false,
    @SerialName("elavonMerchantId") val elavonMerchantId: String? = null,
    @SerialName("terminalId") val terminalId: String? = null,
    @SerialName("visaMasterCardMerchId") val visaMasterCardMerchId: String? = null,
    @SerialName("isDealer") val isDealer: Boolean = true,
    @SerialName("timeZone") val timeZone: String? = null,
    @SerialName("daylightSavingsTime") val daylightSavingsTime: Boolean = false,
)
