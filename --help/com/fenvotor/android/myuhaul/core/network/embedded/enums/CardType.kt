package com.fenvotor.android.myuhaul.core.network.embedded.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CardType {
    /**
     * No serial name, so this decodes only from the literal "Unknown"; any other unmatched value
     * throws.
     */
    Unknown,
    @SerialName("rental")
    Rental,
    @SerialName("service")
    Service,
    @SerialName("tool")
    Tool
}
