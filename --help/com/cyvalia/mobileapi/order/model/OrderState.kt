package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderState {
    /**
     * No serial name, so it is encoded and printed as OTHER.
     */
    OTHER,
    @SerialName("Active") ACTIVE,
    @SerialName("Upcoming") UPCOMING,
    @SerialName("Past") PAST;

    // Returns the constant's serial name, or its plain name when it has none
    override fun toString(): String {
        // Each enum constant is a public static field under its own name.
        val field = OrderState::class.java.getField(this.name)
        val serialName = field.getAnnotation(SerialName::class.java)
        return serialName?.value ?: super.toString()
    }
}
