/*
 * Holds the display fields of one driver license entry, including whether it is primary.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.model

data class DriverLicenseModel(
    val name: String,
    val exDate: String,
    val state: String,
    val isPrimary: Boolean
)
