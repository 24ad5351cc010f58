package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values are the SerialName strings, so declaration order and Kotlin names can change, but
 * each string must stay tied to its status. A code not listed here makes decoding fail.
 */
@Serializable
enum class RentalActivityStatusCode {
    @SerialName("0")
    Unknown,

    @SerialName("1")
    ReadyToRent,

    @SerialName("2")
    Assigned,

    @SerialName("3")
    EmptyAtLocation,

    @SerialName("4")
    EmptyOnOutboundEquipment,

    @SerialName("5")
    EmptyOnInboundEquipment,

    @SerialName("6")
    EmptyAtCustomerLocation,

    @SerialName("7")
    DeliveredToCustomer,

    @SerialName("8")
    FullAtCustomerLocation,

    @SerialName("9")
    FullOnOutboundEquipment,

    @SerialName("10")
    FullOnInboundEquipment,

    @SerialName("11")
    FullAtLocation,

    @SerialName("12")
    Shipped,

    @SerialName("13")
    ReadyToShip,

    @SerialName("14")
    VerfiedAndUnloaded,

    @SerialName("15")
    PreppedForDispatch,

    @SerialName("16")
    DownForRepair,

    @SerialName("17")
    PreppedForHubTransfer,

    @SerialName("18")
    Unbuilt,

    @SerialName("19")
    PreppedForCustomerMoveIn,

    @SerialName("20")
    PreppedForCustomerMoveOut,

    @SerialName("21")
    CustomerAccessPrepped,

    @SerialName("22")
    CustomerAccessStarted,
}
