package com.cyvalia.network.model.offline.contract

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DispatchedEquipment(
    @SerialName("AdditionalCoverageRate") val additionalCoverageRate : Double?,
    @SerialName("AdditionalDayRate") val additionalDayRate : Double?,
    @SerialName("AdditionalMileRate") val additionalMileRate : Double?,
    @SerialName("DispatchDate") @Contextual val dispatchDate: ZonedDateTime,
    @SerialName("DispatchEntityCode") @Serializable(with = UhiEntityCodeSerializer::class) val dispatchEntityCode : UhiEntityCode?,
    @SerialName("DistanceUoM") val distanceUoM: Int?,
    @SerialName("EquipmentTrimId") val equipmentTrimId : String,
    @SerialName("Fleet") val fleet : String,
    @SerialName("FuelOut") val fuelOut : Double?,
    @SerialName("InsuranceRate") val insuranceRate : Double?,
    @SerialName("InsuranceTypeCodeId") val insuranceTypeCodeId : InsuranceType,
    @SerialName("Model") val model: String,
    @SerialName("OdometerOut") val odometerOut: Double?,
    @SerialName("Quantity") val quantity: Int?,
    @SerialName("RatePerDistance") val ratePerDistance: Double?,
    @SerialName("RentalActivityStatusCodeId") val rentalActivityStatusCodeId : RentalActivityStatusCode?,
    @SerialName("RentalRate") val rentalRate : Double?,
    @SerialName("Serial") val serial : String,
    @SerialName("Suffix") val suffix : String,
    @SerialName("ModelLT") val modelLT : ModelLT,
)
