package com.cyvalia.mobileapi.locationfinder.model

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import kotlinx.serialization.Serializable

/**
 * Only proximity, url and averageRating may be missing from the payload, decoding as null; any
 * other absent field fails decoding. entityCode is read through UhiEntityCodeSerializer.
 */
@Serializable
data class LocationDTO(
    val entityId: Int,
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode,
    val mobilePickUpOnly: Boolean,
    val district: Int,
    val marketingCompany: Int,
    val route: Int,
    val name: String,
    val entityTypeId: String,
    val entityType: String,
    val isFenvotorOwned: Boolean,
    val proximity: Double? = null,
    val url: String? = null,
    val phoneNumber: String,
    val numberOfReviews: Int,
    val averageRating: Int? = null,
    val address: LocationAddress,
    val availableServices: List<LocationService>,
    val businessHours: HoursOfOperation,
    val gateHours: HoursOfOperation,
    val exceptionHours: List<LocationExceptionHours>,
)
