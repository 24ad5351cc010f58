/*
 * Serializable arguments passed when navigating to the driver license screen; only title and isNew
 * are required, and every other field has a default.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.model

@kotlinx.serialization.Serializable
data class DriverLicenseNavArgs(
    val title: String,
    val isNew: Boolean,
    val licenseNumber: String? = null,
    val state: String? = null,
    val expDate: String? = null,
    val birthOfDate: String? = null,
    val isPrimary: Boolean = false,
    val objectId: Int = 0
)
