package com.cyvalia.mobileapi.order.model

import com.cyvalia.network.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Both fields are required, with no defaults; LocalDateTime needs the custom serializer.
 */
@Serializable
data class DeliveryDetailsDTO(
    @Serializable(with = LocalDateTimeSerializer::class)
    val deliveryDate: LocalDateTime,
    val trackingNumber: String
)
