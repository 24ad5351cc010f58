package com.fenvotor.android.myuhaul.core.network.geofence.model

import com.cyvalia.network.UUIDSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Sent as the request body. customerGuid has no SerialName, so its JSON key is the property name;
 * the three nullable fields have no defaults.
 */
@Serializable
data class BuildGeoFencesResponse(
    @SerialName("id")
    val id: Int,
    @SerialName("entityNumber")
    val entityNumber: Int,
    @SerialName("centerLatitude")
    val centerLatitude: Double,
    @SerialName("centerLongitude")
    val centerLongitude: Double,
    @SerialName("orderIdentifier")
    val orderIdentifier: OrderIdentifier,
    @Serializable(with = UUIDSerializer::class)
    val customerGuid: UUID,
    @SerialName("startDateUtc")
    val startDateUtc: String?,
    @SerialName("endDateUtc")
    val endDateUtc: String?,
    @SerialName("purpose")
    val purpose: String?,
)
