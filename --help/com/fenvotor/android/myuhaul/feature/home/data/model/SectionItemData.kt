package com.fenvotor.android.myuhaul.feature.home.data.model

import kotlinx.serialization.Serializable

/**
 * No defaults here, so decoding fails if either key is missing.
 */
@Serializable
data class SectionItemData(
    val buttons: List<ImageWithTitleButton>,
    val title: String,
)
