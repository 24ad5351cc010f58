package com.fenvotor.android.myuhaul.feature.home.data.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so a payload missing any of them fails to decode.
 */
@Serializable
data class ImageWithTitleButton(
    val action: HomeAction,
    val image: String,
    val title: String,
)
