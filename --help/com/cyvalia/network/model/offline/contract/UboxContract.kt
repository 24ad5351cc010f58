package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.ZonedDateTime

@Serializable
data class UboxContract(

    @SerialName("BoxesRequested")
    val boxesRequested: Int,

    @SerialName("PickupDate")
    @Contextual
    val pickupDate: ZonedDateTime,

    @SerialName("EstimatedPickupStartDate")
    val estimatedPickupStartDate: String,

    @SerialName("EstimatedPickupEndDate")
    val estimatedPickupEndDate: String,

    @SerialName("UBoxCarrier")
    val uBoxCarrier: UBoxCarrier,

    @SerialName("DeliveryDate")
    val deliveryDate: String,

    @SerialName("EstimatedDeliveryStartDate")
    val estimatedDeliveryStartDate: String,

    @SerialName("EstimatedDeliveryEndDate")
    val estimatedDeliveryEndDate: String,

    @SerialName("StatusCodeId")
    val statusCodeId: UboxContract.Status,

    @SerialName("TypeCodeId")
    val typeCodeId: UboxContract.Type,

    @SerialName("MoveType")
    val moveType: UboxContract.MoveType,
    @SerialName("DeliveryRate")
    val deliveryRate: Double,
    @SerialName("DestinationDeliveryType")
    val destinationDeliveryType: DeliveryType,

    @SerialName("OriginDeliveryType")
    val originDeliveryType: DeliveryType,
) {
    /**
     * Enums here are keyed by their code string, not by name or ordinal, so constants may be
     * reordered but codes must not change. Decoding fails on an unlisted code such as "8", since
     * no default is declared.
     */
    @Serializable
    enum class MoveType {
        @SerialName("0")
        Unknown,

        @SerialName("1")
        Move,

        @SerialName("2")
        MoveStore,

        @SerialName("3")
        StoreFenvotor,

        @SerialName("4")
        StoreCustomer
    }
    /**
     * Shared by both OriginDeliveryType and DestinationDeliveryType.
     */
    @Serializable
    enum class DeliveryType {
        @SerialName("0")
        Unknown,

        @SerialName("1")
        TruckDelivery,

        @SerialName("2")
        TrailerDelivery,

        @SerialName("3")
        LoadUnload,

        @SerialName("4")
        CampusDropoff,
        @SerialName("5")
        CampusDelivery,
        @SerialName("6")
        SelfDelivery,
        @SerialName("7")
        MovingHelper
    }

    @Serializable
    enum class Status {
        @SerialName("0")
        Unknown,

        @SerialName("1")
        Reservation,

        @SerialName("2")
        AssignedForShipping,

        @SerialName("3")
        AtCustomerAddress,

        @SerialName("4")
        Shipped,

        @SerialName("5")
        Delivered,

        @SerialName("6")
        Cancelled
    }

    @Serializable
    enum class Type {
        @SerialName("0")
        Unknown,

        @SerialName("1")
        InTownSelfDelivery,

        @SerialName("2")
        OnewayTruckDelivery,

        @SerialName("3")
        OnewayTrailerDelivery,
    }
}
