package com.fenvotor.android.myuhaul.core.network.location.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any is missing.
 */
@Serializable
data class ServiceDTO(
    val id: Int,
    val service: String,
    val description: String,
    val ordinal: Int,
    val isSearchable: Boolean,
    val isDisplayed: Boolean,
    val isPreferred: Boolean
)
