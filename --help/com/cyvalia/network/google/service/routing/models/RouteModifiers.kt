package com.cyvalia.network.google.service.routing.models

import com.cyvalia.network.google.service.routing.enums.VehicleEmissionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The avoid conditions for the route.
 *
 * @property avoidTolls Indicates whether the calculated route should avoid toll roads.
 * @property avoidHighways Indicates whether the calculated route should avoid highways.
 * @property avoidFerries Indicates whether the calculated route should avoid ferries.
 * @property avoidIndoor Optional. Specifies an avoid condition of indoor navigation.
 * @property vehicleInfo Optional. Specifies the vehicle specific information to be used for routing.
 *
 */
@Serializable
data class RouteModifiers(
    val avoidTolls: Boolean = false,
    val avoidHighways: Boolean = false,
    val avoidFerries: Boolean = false,
    val avoidIndoor: Boolean = false,
    val vehicleInfo: VehicleInfo = VehicleInfo(),
) {
    /**
     * Vehicle specific information used for routing.
     *
     * @property vehicleEmissionType Optional. Specify emissions type.
     *
     * @property height Optional. Height of the vehicle, in mm.
     *
     * @property width Optional. Width of the vehicle, in mm.
     *
     * @property length Optional. Length of the vehicle, in mm.
     *
     * @property weight Optional. Total weight of the vehicle, in kg.
     *
     * @property trailerInfo Optional. Specifies information about the trailer.
     *
     * @property totalAxleCount Optional. Total count of vehicle axles.
     */
    @Serializable
    data class VehicleInfo(
        @SerialName("emissionType") val vehicleEmissionType: VehicleEmissionType = VehicleEmissionType.Gasoline,
        @SerialName("totalHeightMm") val height: Int? = null,
        @SerialName("totalWidthMm") val width: Int? = null,
        @SerialName("totalLengthMm") val length: Int? = null,
        @SerialName("totalWeightKg") val weight: Int? = null,
        val trailerInfo: TrailerInfo? = null,
        val totalAxleCount: Int? = null,
    ) {

        /**
         * Information about the vehicle's trailer.
         *
         * @property length Optional. Length of the trailer, in millimeters.
         */
        @Serializable
        data class TrailerInfo(
            @SerialName("lengthMm") val length: Int? = null,
        )
    }

}
