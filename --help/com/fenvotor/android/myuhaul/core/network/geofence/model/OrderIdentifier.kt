package com.fenvotor.android.myuhaul.core.network.geofence.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Explicit serial names keep these JSON keys fixed even if the properties are renamed.
 */
@Serializable
data class OrderIdentifier(
    @SerialName("orderType")
    val orderType: String,
    @SerialName("systemKey")
    val systemKey: String
)
