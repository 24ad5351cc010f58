package com.cyvalia.mobileapi.order.model

import com.cyvalia.network.LocalDateTimeSerializer
import com.cyvalia.network.model.UhiEntityCode
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any field still decodes; missing dates and
 * IDs become null and missing enums become UNKNOWN.
 */
@Serializable
data class OriginDetailsDTO(
    val city: String = "",
    val state: String = "",
    val entityCode: UhiEntityCode = UhiEntityCode(),
    val deliveryMethod: UBoxDeliveryMethod = UBoxDeliveryMethod.UNKNOWN,
    val movingHelperName: String = "",
    @Serializable(with = LocalDateTimeSerializer::class)
    val deliveryDate: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val pickupDate: LocalDateTime? = null,
    val status: RentalContractStatus = RentalContractStatus.UNKNOWN,
    val contractId: Long? = null,
    val documentNumber: Int? = null
)
