package com.fenvotor.android.myuhaul.navigation

import android.os.Parcelable
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class RootRoutes: Parcelable {

    companion object {
        /**
         * NavType used to pass routes as navigation arguments
         */
        val navTypeSerializer = parcelableNavType<RootRoutes>()
    }

    /**
     * Profile completion is skipped unless false is passed; customerGuid has no default, so null
     * must be explicit.
     */
    @Serializable
    @Parcelize
    data class LoginWithDeferredFeature(
        val deferredFeature: UhiFeature,
        val requiresLocationCheck: Boolean,
        val skipCompleteProfile: Boolean = true,
        val customerGuid: String?,
    ) : RootRoutes()

}
