package com.cyvalia.mobileapi.order.model

import com.cyvalia.network.LocalDateTimeSerializer
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * Fields with defaults may be absent from the payload: missing dates decode as null, and missing
 * contractType, status and orderState fall back to UNKNOWN or OTHER. Every other field is
 * required, so decoding fails when one is missing.
 */
@Serializable
data class UMoveOrderDetailDTO(
    val contractId: Long,
    val contractType: OrderDetailContractType = OrderDetailContractType.UNKNOWN,
    val status: RentalContractStatus = RentalContractStatus.UNKNOWN,
    val documentNumber: Int,
    val equipment: List<EquipmentSummaryDTO>,
    @Serializable(with = LocalDateTimeSerializer::class) val preferredPickupDate: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class) val expectedReceiveDate: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class) val pickupDate: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class) val receiveDate: LocalDateTime? = null,
    @Serializable(with = UhiEntityCodeSerializer::class) val fromEntityCode: UhiEntityCode,
    val fromCity: String,
    val fromState: String,
    @Serializable(with = UhiEntityCodeSerializer::class) val toEntityCode: UhiEntityCode,
    val toCity: String,
    val toState: String,
    @Serializable(with = UhiEntityCodeSerializer::class) val preferredPickupEntityCode: UhiEntityCode,
    val isExpressCheckin: Boolean,
    val isSelfDispatch: Boolean,
    val reservationScheduled:Boolean,
    val orderState: OrderState = OrderState.OTHER,
)
