package com.fenvotor.android.myuhaul.core.data.model

import kotlinx.serialization.Serializable

/**
 * All three fields lack defaults, so decoding fails when any key is missing.
 */
@Serializable
data class AirshipLiveUpdatePayload(
    val title: String,
    val body: String,
    val dynamicValue1: String
)
