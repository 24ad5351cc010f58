package com.fenvotor.android.myuhaul.core.network.embedded.enums

import kotlinx.serialization.SerialName

enum class StatusType {
    /**
     * No serial name, so this decodes only from the literal "Unknown"; any other unmatched value
     * throws.
     */
    Unknown,
    @SerialName("active")
    Active,
    @SerialName("upcoming")
    UpComing,
    @SerialName("completed")
    Completed,
    @SerialName("canceled")
    Canceled,
}
