package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when PaymentInformations or Response is missing.
 */
@Serializable
data class UpdatePaymentResponse(
    @SerialName("PaymentInformations")
    val paymentList: List<ProfilePaymentDTO>,
    @SerialName("Response")
    val response: PaymentResponse,
)
