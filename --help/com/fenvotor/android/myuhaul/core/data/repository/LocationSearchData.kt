package com.fenvotor.android.myuhaul.core.data.repository

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either key is missing.
 */
@Serializable
data class LocationSearchData(
    val selectedServices: List<String>,
    val resultsCount: Int
)
