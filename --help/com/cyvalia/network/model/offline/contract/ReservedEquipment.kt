package com.cyvalia.network.model.offline.contract

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReservedEquipment(
    @SerialName("DispatchEntityCode")
    @Serializable(with = UhiEntityCodeSerializer::class)
    val dispatchEntityCode: UhiEntityCode?,

    @SerialName("RentalActivityStatusCodeId")
    val rentalActivityStatusCodeId: RentalActivityStatusCode,

    @Contextual
    @SerialName("PickupDate")
    val pickupDate: ZonedDateTime,

    @SerialName("AdditionalCoverageRate")
    val additionalCoverageRate: Double?,

    @SerialName("AdditionalDayRate")
    val additionalDayRate: Double?,

    @SerialName("AdditionalMileRate")
    val additionalMileRate: Double?,

    @SerialName("EquipmentTrimId")
    val equipmentTrimId: String,

    @SerialName("Fleet")
    val fleet: String,

    @SerialName("InsuranceRate")
    val insuranceRate: Double?,

    @SerialName("InsuranceTypeCodeId")
    val insuranceTypeCodeId: InsuranceType,

    @SerialName("Model")
    val model: String,

    @SerialName("Quantity")
    val quantity: Int?,

    @SerialName("RatePerDistance")
    val ratePerDistance: Double?,

    @SerialName("RentalRate")
    val rentalRate: Double?,

    @SerialName("Serial")
    val serial: String,

    @SerialName("Suffix")
    val suffix: String,

    @SerialName("ModelLT")
    val modelLT: ModelLT
)
