package com.cyvalia.mobileapi.order.model

import com.cyvalia.network.LocalDateTimeSerializer
import com.cyvalia.network.model.UhiEntityCode
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * Dates may be null and are read via LocalDateTimeSerializer; a payload that omits orderState
 * decodes as OrderState.OTHER rather than failing.
 */
@Serializable
data class ReadyToGoBoxOrderDetailDTO(
    val reservationNumber: Int,
    val pickupEntityCode: UhiEntityCode,
    @Serializable(with = LocalDateTimeSerializer::class)
    val pickupDate: LocalDateTime?,
    @Serializable(with = LocalDateTimeSerializer::class)
    val expectedDropOffDate: LocalDateTime?,
    @Serializable(with = LocalDateTimeSerializer::class)
    val dropoffDate: LocalDateTime?,
    val dropoffEntityCode: UhiEntityCode,
    val numberOfBoxes: Int,
    val orderState: OrderState = OrderState.OTHER,
)
