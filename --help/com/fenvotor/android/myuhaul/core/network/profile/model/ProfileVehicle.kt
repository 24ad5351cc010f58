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
)
