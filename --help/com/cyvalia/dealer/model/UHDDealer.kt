package com.cyvalia.dealer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so omitted keys decode as empty, false or null.
 */
@Serializable
class UHDDealer(
    @SerialName("BusinessWarningList") val businessWarning: List<UHDDealerBusinessWarning> = emptyList(),
    @SerialName("HasWarning") val hasWarning: Boolean = false,
    @SerialName("Result") val result:UHDDealerResult? = null,
    @SerialName("AuthenticationStatusId") val authId : Int? = null
)
