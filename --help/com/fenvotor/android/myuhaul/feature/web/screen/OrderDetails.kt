package com.fenvotor.android.myuhaul.feature.web.screen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "orderDetailsUrl" maps to orderUrl, so renaming the property leaves the wire format
 * unchanged.
 */
@Serializable
data class OrderDetails(
    @SerialName("orderDetailsUrl")
    val orderUrl: String
)
