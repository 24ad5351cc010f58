package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName pins the wire string, so renaming a constant leaves payloads unchanged.
 */
@Serializable
enum class CustomerPhoneType {
    @SerialName("Mobile")
    Mobile,

    @SerialName("Home")
    Home,

    @SerialName("Work")
    Work
}
