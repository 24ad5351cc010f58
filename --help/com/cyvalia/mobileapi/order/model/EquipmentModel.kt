package com.cyvalia.mobileapi.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
enum class EquipmentModel {
    @SerialName("BP") PickupTruck, //Pickup Truck

    @SerialName("BE") CargoVan,//Cargo Van

    @SerialName("TM") Truck10, //10' truck
    @SerialName("DC") Truck15, //15' truck
    @SerialName("EL") Truck17, //17' truck
    @SerialName("TT") Truck20, //20' truck
    @SerialName("JH") Truck26, //26' truck

    @SerialName("ST") SportTrailer, //Sport Trailer
    @SerialName("UV") CargoTrailer4x8,//Cargo Trailer
    @SerialName("AV") CargoTrailer5x8,//Cargo Trailer
    @SerialName("MV") CargoTrailer5x10,//Cargo Trailer
    @SerialName("RV") CargoTrailer6x12,//Cargo Trailer

    @SerialName("FT") UtilityTrailer4x7(),//4' x 7'

    @SerialName("AO") UtilityTrailer5x8(),//5' x 8'

    @SerialName("RT") UtilityTrailer5x9WithRamp(),//5' x 9' with ramp

    @SerialName("RO") UtilityTrailer6x12(),//6' x 12'

    @SerialName("HO") UtilityTrailer6x12WithRamp(),//6' x 12' with ramp

    @SerialName("TD") TowDolly,//Tow Dolly

    @SerialName("AT") AutoTransport, //Auto Transport

    @SerialName("MT") MotorcycleTrailer,//Motorcycle Trailer

    Unknown
    ;

    // Serial name of this model as encoded by the given Json
    fun getId(json: Json): String {
        // This returns the JSON string literal with its quotes. For example, PickupTruck gives
        // "\"BP\"", which is four characters, not the bare two-letter code.
        return json.encodeToString(this)
    }
}
