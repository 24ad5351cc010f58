package com.fenvotor.android.myuhaul.core.network.embedded.enums

import kotlinx.serialization.SerialName

enum class OrderState {
    /**
     * No serial name, so this decodes only from the literal "Unknown"; any other unmatched value
     * throws.
     */
    Unknown,
    @SerialName("current")
    Current,
    @SerialName("past")
    Past
}
