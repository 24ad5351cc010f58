package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Serializable

/**
 * Only id, cardNickname and addressLine2 may be absent when decoding; all other keys are required.
 */
@Serializable
data class CustomerPaymentMethodDTO(
    val id: Int = 0,
    val accountNumber: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val nameOnCard: String,
    val cardNickname: String? = null,
    val isDefault: Boolean,
    val addressLine1: String,
    val addressLine2: String? = null,
    val city: String,
    val stateProvince: String,
    val zipCode: String
)
