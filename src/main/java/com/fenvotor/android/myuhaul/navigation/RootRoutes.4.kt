package com.fenvotor.android.myuhaul.navigation

import android.os.Parcelable
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationRoutes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class RootRoutes: Parcelable {

    /**
     * HomeRoutes must itself be serializable and Parcelable, or this class will not compile.
     */
    @Serializable
    @Parcelize
    data class Home(
        val targetDestination: HomeRoutes? = null
    ) : RootRoutes()

    @Serializable
    @Parcelize
    data class Location(
        val targetDestination: LocationRoutes? = null
    ): RootRoutes()
}
