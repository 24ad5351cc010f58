package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Serializable

/**
 * rankOrder is a String, so sorting by it compares text: "10" sorts before "9".
 */
@Serializable
data class MilitaryRankInfo(
    val rankName: String,
    val abbreviation: String,
    val rankOrder: String,
)
