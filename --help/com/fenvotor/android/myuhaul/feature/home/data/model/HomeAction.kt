package com.fenvotor.android.myuhaul.feature.home.data.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so a payload missing either one fails to decode.
 */
@Serializable
data class HomeAction(
    val type: ActionType,
    val target: String
)
