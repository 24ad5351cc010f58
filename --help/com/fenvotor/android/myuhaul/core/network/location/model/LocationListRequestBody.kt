package com.fenvotor.android.myuhaul.core.network.location.model

import kotlinx.serialization.Serializable

/**
 * Flags left at their defaults are omitted from the JSON unless the Json instance enables
 * encodeDefaults.
 */
@Serializable
internal data class LocationListRequestBody(
    val latitude: Double,
    val longitude: Double,
    val locationServices: List<Int>,
    val orderBy: String,
    val onlyFenvotorOwned: Boolean,
    val maxDistance: Int,
    val startRowIndex: Int,
    val pageSize: Int,
    val maxRows: Int,
    val excludeKiosk: Boolean = true,
    val excludeBasicAffiliates: Boolean = false,
    val filterByCountry: Boolean = true
)
