package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UBoxDeliveryMethod {
    @SerialName("Unknown")
    UNKNOWN,

    @SerialName("TruckDelivery")
    TRUCK_DELIVERY,

    @SerialName("TrailerDelivery")
    TRAILER_DELIVERY,

    @SerialName("None")
    NONE,

    /**
     * The wire string is "CampusDropoff" with a lowercase o, unlike the constant name; changing it
     * breaks decoding.
     */
    @SerialName("CampusDropoff")
    CAMPUS_DROP_OFF,

    @SerialName("CampusDelivery")
    CAMPUS_DELIVERY,

    @SerialName("SelfDelivery")
    SELF_DELIVERY,

    @SerialName("MovingHelper")
    MOVING_HELPER,

    @SerialName("UndefinedNewValue")
    UNDEFINED_NEW_VALUE
}
