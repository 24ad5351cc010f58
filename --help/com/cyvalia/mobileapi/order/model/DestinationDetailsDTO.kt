package com.cyvalia.mobileapi.order.model

import com.cyvalia.network.LocalDateTimeSerializer
import com.cyvalia.network.model.UhiEntityCode
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * deliveryMethod and status fall back to UNKNOWN when the key is absent. Every other field has no
 * default, so decoding fails if it is missing.
 */
@Serializable
data class DestinationDetailsDTO(
    val city: String,
    val state: String,
    val entityCode: UhiEntityCode,
    val deliveryMethod: UBoxDeliveryMethod = UBoxDeliveryMethod.UNKNOWN,
    val movingHelperName: String,
    @Serializable(with = LocalDateTimeSerializer::class)
    val deliveryDate: LocalDateTime,
    @Serializable(with = LocalDateTimeSerializer::class)
    val pickupDate: LocalDateTime,
    val status: RentalContractStatus = RentalContractStatus.UNKNOWN,
    val contractId: Long,
    val documentNumber: Int
)
