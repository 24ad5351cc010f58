package com.cyvalia.mobileapi.order.model

import com.cyvalia.network.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Only contractId and reservationNumber must be present when decoding; absent fields become null,
 * and orderState becomes OTHER.
 */
@Serializable
data class HitchInstallationOrderDetailDTO(
    val contractId: Long,
    val reservationNumber: Int,
    val installationLocation: InstallationLocationDTO? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val installationDateTime: LocalDateTime? = null,
    val vehicle: String? = null,
    val salesItems: List<SalesItemDTO>? = null,
    val orderTotals: HitchInstallationOrderTotals? = null,
    val orderState: OrderState = OrderState.OTHER,
)
