package com.fenvotor.android.myuhaul.core.network.location.model

import kotlinx.serialization.Serializable

/**
 * Aggregated rating summary for a location.
 *
 * @property startDate Optional start date of the rating window.
 * @property endDate Optional end date of the rating window.
 */
@Serializable
data class RatingDTO(
    val entityNumber: String,
    val averageRating: Byte,
    val startDate: String?,
    val endDate: String?,
    val numberOfReviews: Short,
)
