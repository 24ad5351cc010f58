package com.fenvotor.android.myuhaul.feature.truckshare.navigation

import kotlinx.serialization.Serializable

/**
 * Each route is a serializable object, so none of them carries arguments.
 */
@Serializable
data object TruckshareRoutes {

    @Serializable
    data object VerifyDriverLicense

    @Serializable
    data object DriverSelfie

    @Serializable
    data object CheckIn

    @Serializable
    data object Completion
}
