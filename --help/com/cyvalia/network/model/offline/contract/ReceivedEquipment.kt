package com.cyvalia.network.model.offline.contract

import com.cyvalia.network.model.UhiEntityCode
import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names can change freely, but each SerialName fixes the JSON key. receiveDate is
 * Contextual, so the Json instance needs a ZonedDateTime serializer in its SerializersModule or
 * encoding fails. No field has a default, so a missing non-null key fails decoding.
 */
@Serializable
data class ReceivedEquipment(
    @SerialName("FuelIn")
    val fuelIn:             Double?,
    @SerialName("OdometerIn")
    val odometerIn:         Double?,
    @SerialName("ReceiveDate")
    @Contextual
    val receiveDate:        ZonedDateTime,
    @SerialName("ReceiveEntityCode")
    val receiveEntityCode:  UhiEntityCode?,
    @SerialName("AdditionalCoverageRate")
    val additionalCoverageRate: Double?,
    @SerialName("AdditionalDayRate")
    val additionalDayRate:  Double?,
    @SerialName("AdditionalMileRate")
    val additionalMileRate: Double?,
    @SerialName("DistanceUoM")
    val distanceUoM:        Int?,
    @SerialName("EquipmentTrimId")
    val equipmentTrimId:    String,
    @SerialName("Fleet")
    val `fleet`:            String,
    @SerialName("InsuranceRate")
    val insuranceRate:      Double?,
    @SerialName("InsuranceTypeCodeId")
    val insuranceTypeCodeId:InsuranceType,
    @SerialName("Model")
    val model:              String,
    @SerialName("Quantity")
    val quantity:           Int?,
    @SerialName("RatePerDistance")
    val ratePerDistance:    Double?,
    @SerialName("RentalRate")
    val rentalRate:         Double?,
    @SerialName("Serial")
    val serial:             String,
    @SerialName("Suffix")
    val suffix:             String,
    @SerialName("ModelLT")
    val modelLT:            ModelLT
)
