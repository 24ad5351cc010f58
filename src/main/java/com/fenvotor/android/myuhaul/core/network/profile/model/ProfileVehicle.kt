package com.fenvotor.android.myuhaul.core.network.profile.model

data class ProfileVehicle(
    val objectId: Int = 0,
    val vehicleID: Int,
    val licensePlateNumber: String = "",
    val licensePlateState: String = "",
    val year: Int = 0,
    val make: String = "",
    val model: String = "",
    val trim: String = "",
) {
    /** "2018 Ford F-150, white" (the colour is left out when blank); the propane request names the vehicle with it. */
    fun toShortDescription(color: String): String =
        "$year $make $model" + if (color.isBlank()) "" else ", $color"
}
