package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire names are pinned by SerialName, so renaming constants keeps the JSON unchanged.
 */
@Serializable
enum class CustomerAddressType {
    @SerialName("Billing") Billing,
    @SerialName("Mailing") Mailing,
    @SerialName("CardBilling") CardBilling,
}
