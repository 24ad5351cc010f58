package com.fenvotor.android.myuhaul.core.network.embedded.enums

import kotlinx.serialization.SerialName

enum class FenvotorType {
    Unknown,
    @SerialName("Trucks")
    Truck,
    @SerialName("Storage")
    Storage,
    /**
     * Serial names here contain spaces and hyphens, and must match the incoming text exactly, case
     * included.
     */
    @SerialName("U-Box Containers")
    Containers,
    @SerialName("Moving Supplies")
    MovingSupplies,
    @SerialName("Ready-to-Go Box")
    ReadyToGoBox,
    @SerialName("Moving Help")
    MovingHelp,
    @SerialName("Hitches")
    Hitches
}
