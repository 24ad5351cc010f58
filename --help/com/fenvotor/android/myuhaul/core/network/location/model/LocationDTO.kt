package com.fenvotor.android.myuhaul.core.network.location.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any non-null field, including list or hours, is
 * missing.
 */
@Serializable
data class LocationDTO(
	val id: Int,
	val entityNumber: String,
	val name: String,
	val proximity: Double?,
	val addresses: List<LocationAddressDTO>,
	val phones: List<PhoneDTO>,
	val rating: RatingDTO?,
	val availableServices: List<ServiceDTO>,
	val storeHoursOfOperation: WeeklyOperationDTO,
	val gateHoursOfOperation: WeeklyOperationDTO,
)
