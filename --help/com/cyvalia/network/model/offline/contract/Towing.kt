package com.cyvalia.network.model.offline.contract

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys come from each SerialName, so Kotlin properties can be renamed freely, but changing a
 * SerialName string breaks decoding of existing payloads. The Contextual createDate needs a
 * LocalDate serializer registered in the Json instance's SerializersModule, or serialization fails
 * at runtime. Nullable fields have no defaults, so with default Json settings their keys must
 * still be present, even if null.
 */
@Serializable
data class Towing(
    @SerialName("BallMountWeight")
    val ballMountWeight: String,
    @SerialName("BallWeight")
    val ballWeight: String,
    @SerialName("CargoWeight")
    val cargoWeight: Int?,
    @SerialName("ContractId")
    val contractId: Int,
    @SerialName("ContractTowingID")
    val contractTowingID: Int,
    @SerialName("CreateDate")
    val createDate: @Contextual LocalDate,
    @SerialName("EmptyTrailerWeight")
    val emptyTrailerWeight: Int?,
    @SerialName("HitchTypeCodeId")
    val hitchTypeCodeId: HitchType,
    @SerialName("HitchWeight")
    val hitchWeight: String,
    @SerialName("HitchClass")
    val hitchClass: String,
    @SerialName("HitchDescription")
    val hitchDescription: String,
    @SerialName("HitchWeightDistribution")
    val hitchWeightDistribution: String,
    @SerialName("IsStepBumper")
    val isStepBumper: Boolean?,
    @SerialName("MotorHomeClass")
    val motorHomeClass: String,
    @SerialName("TowedMethodTypeCodeId")
    val towedMethodTypeCodeId: TowedType,
    @SerialName("TowedModel")
    val towedModel: String,
    @SerialName("TowedSerial")
    val towedSerial: String,
    @SerialName("TowedSuffix")
    val towedSuffix: String,
    @SerialName("TowedTrimID")
    val towedTrimID: String,
    @SerialName("TowedVehicleType")
    val towedVehicleType: String,
    @SerialName("TowedVehicleMake")
    val towedVehicleMake: String,
    @SerialName("TowedVehicleModel")
    val towedVehicleModel: String,
    @SerialName("TowedVehicleModelFeatures")
    val towedVehicleModelFeatures: String,
    @SerialName("TowedVehiclePlateNumber")
    val towedVehiclePlateNumber: String,
    @SerialName("TowedVehiclePlateState")
    val towedVehiclePlateState: String,
    @SerialName("TowedVehicleYear")
    val towedVehicleYear: String,
    @SerialName("TowingMethodTypeCodeId")
    val towingMethodTypeCodeId: TowingType,
    @SerialName("TowingModel")
    val towingModel: String,
    @SerialName("TowingSerial")
    val towingSerial: String,
    @SerialName("TowingSuffix")
    val towingSuffix: String,
    @SerialName("TowingTrimID")
    val towingTrimID: String,
    @SerialName("TowingVehicleType")
    val towingVehicleType: String,
    @SerialName("TowingVehicleModel")
    val towingVehicleModel: String,
    @SerialName("TowingVehicleMake")
    val towingVehicleMake: String,
    @SerialName("TowingVehicleModelFeatures")
    val towingVehicleModelFeatures: String,
    @SerialName("TowingVehiclePlateNumber")
    val towingVehiclePlateNumber: String,
    @SerialName("TowingVehiclePlateState")
    val towingVehiclePlateState: String,
    @SerialName("TowingVehicleYear")
    val towingVehicleYear: String,
) {
    // Codes travel as the SerialName strings, not as ordinal or constant names, so constants can
    // be reordered or renamed without changing the wire format.
    enum class HitchType {
        @SerialName("0")
        Unknown,
        @SerialName("1")
        PermanentHitch,
        @SerialName("2")
        InstallHitch
    }

    // A code not listed here, such as "5", makes decoding of the whole Towing fail.
    enum class TowedType {
        @SerialName("0")
        Unknown,
        @SerialName("1")
        FenvoTorTrailer,
        @SerialName("2")
        CustomersVehicle,
        @SerialName("3")
        CustomersVehicleUnknown,
        @SerialName("4")
        CustomersTrailerTow
    }

    // TowingType's codes differ from TowedType's: "3" is Motorhome here but
    // CustomersVehicleUnknown there.
    enum class TowingType {
        @SerialName("0")
        Unknown,
        @SerialName("1")
        FenvoTorTruck,
        @SerialName("2")
        CustomersVehicle,
        @SerialName("3")
        Motorhome,
        @SerialName("4")
        CustomersVehicleUnknown,
        @SerialName("5")
        CompetitorsVehicle
    }
}
