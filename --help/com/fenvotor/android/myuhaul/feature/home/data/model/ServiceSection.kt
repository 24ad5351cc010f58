package com.fenvotor.android.myuhaul.feature.home.data.model

import kotlinx.serialization.Serializable

/**
 * HomeAction must be serializable too, and every field is required when decoding.
 */
@Serializable
data class ServiceSection(
    val action: HomeAction,
    val image: String,
    val title: String,
)
