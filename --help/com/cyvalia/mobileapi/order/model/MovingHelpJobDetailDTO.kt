package com.cyvalia.mobileapi.order.model

import com.cyvalia.network.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * A missing serviceType decodes as UNKNOWN; serviceDate needs LocalDateTimeSerializer because
 * kotlinx.serialization has no built-in LocalDateTime support.
 */
@Serializable
data class MovingHelpJobDetailDTO(
    val description: String,
    val numberOfHelpers: Int,
    val numberOfHours: Int,
    val paymentCode: String,
    val providerName: String,
    val providerEmailAddress: String,
    val providerPhoneNumber: String,
    val rateTotal: Double,
    @Serializable(with = LocalDateTimeSerializer::class)
    val serviceDate: LocalDateTime,
    val serviceType: MovingHelpServiceType = MovingHelpServiceType.UNKNOWN,
) {
}
