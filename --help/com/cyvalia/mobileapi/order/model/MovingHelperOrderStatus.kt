package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding matches these names exactly; the order detail uses UNKNOWN when the status field is
 * absent.
 */
@Serializable
enum class MovingHelperOrderStatus {
    @SerialName("Unknown") UNKNOWN,
    @SerialName("Cancelled") CANCELLED,
    @SerialName("WaitingForAcceptance") WAITING_FOR_ACCEPTANCE,
    @SerialName("Scheduled") SCHEDULED,
    @SerialName("PartiallyCompleted") PARTIALLY_COMPLETED,
    @SerialName("Completed") COMPLETED,
    @SerialName("PendingCancellation") PENDING_CANCELLATION
}
