package com.fenvotor.android.myuhaul.feature.home.data.model

import kotlinx.serialization.Serializable

/**
 * Both fields are required; action is decoded by HomeAction's own serializer.
 */
@Serializable
data class QuickActionButtons(
    val action: HomeAction,
    val title: String,
)
