package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderType {
    /**
     * These strings, not the constant names, are sent and accepted over the wire, and toString
     * returns them too.
     */
    @SerialName(value = "Storage")
    STORAGE,

    @SerialName(value = "UBox")
    UBOX,

    @SerialName(value = "UMove")
    UMOVE,

    @SerialName(value = "MovingSupplies")
    MOVING_SUPPLIES,

    @SerialName(value = "HitchInstallation")
    HITCH_INSTALLATION;

    // Returns the serial name of the constant, falling back to the enum name.
    override fun toString(): String {
        return OrderType::class.java.getField(name).getAnnotation(SerialName::class.java)?.value
            ?: super.toString()
    }
}
