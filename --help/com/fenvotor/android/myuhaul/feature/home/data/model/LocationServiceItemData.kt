package com.fenvotor.android.myuhaul.feature.home.data.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so a payload lacking buttons or title fails to decode.
 */
@Serializable
data class LocationServiceItemData(
    val buttons: List<ImageWithTitleButton>,
    val title: String,
)
