package com.fenvotor.android.myuhaul.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import r3.b0_2

/**
 * Sealed and serializable, so an encoded route can only decode to one of the subclasses declared
 * here.
 */
@Serializable
sealed class RootRoutes : Parcelable {

    companion object {
        val navTypeSerializer: b0_2<DeeplinkRoutes?> =
            object : SerializableNavType<DeeplinkRoutes>(DeeplinkRoutes.serializer()) {}
    }

    /**
     * Routes reached through a deep link.
     */
    @Serializable
    sealed class DeeplinkRoutes : RootRoutes() {

        @Parcelize
        @Serializable
        data object NativeRedirect : DeeplinkRoutes()

        /**
         * Redirect to the nearby route.
         * @param service the service to search for
         * @param radius the search radius
         */
        @Parcelize
        @Serializable
        data class NearbyRedirect(
            val service: String,
            val radius: Float,
        ) : DeeplinkRoutes()

        @Parcelize
        @Serializable
        data object LoadContract : DeeplinkRoutes()

        /**
         * Route that carries the deep link parameters.
         * @param url the encoded deep link parameters
         */
        @Parcelize
        @Serializable
        data class NativeRedirectUrl(val url: String) : DeeplinkRoutes()
    }
}
