package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderDetailContractType {
    /**
     * These strings are the wire values; changing one breaks decoding of existing payloads.
     */
    @SerialName("Unknown") UNKNOWN,
    @SerialName("Rental") RENTAL,
    @SerialName("Storage") STORAGE,
    @SerialName("MovingHelp") MOVING_HELP,
    @SerialName("Store") STORE,
    @SerialName("Hitch") HITCH,
    @SerialName("ReadyToGoBox") READY_TO_GO_BOX
}
