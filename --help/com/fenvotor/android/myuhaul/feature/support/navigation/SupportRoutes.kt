package com.fenvotor.android.myuhaul.feature.support.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceVideoItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Destinations of the support tab graph (SupportNavHost). Resource, ContactUs and LegalAgreement
 * are nested graphs; their screens are declared inside them.
 */
@Serializable
sealed class SupportRoutes : Parcelable {

    @Serializable
    @Parcelize
    data object Main : SupportRoutes()

    @Serializable
    @Parcelize
    data object RoadsideAssistance : SupportRoutes()

    @Serializable
    @Parcelize
    data object Faq : SupportRoutes()

    @Serializable
    @Parcelize
    data object ReportAccidentOrDamage : SupportRoutes()

    @Serializable
    @Parcelize
    data object Privacy : SupportRoutes()

    @Serializable
    @Parcelize
    data object Resource : SupportRoutes() {
        @Serializable
        @Parcelize
        data object Main : SupportRoutes()

        @Serializable
        @Parcelize
        data object MovingTips : SupportRoutes()

        @Serializable
        @Parcelize
        data object DamageCoverage : SupportRoutes()

        @Serializable
        @Parcelize
        data object BeforeYourMove : SupportRoutes()

        @Serializable
        @Parcelize
        data object HowToVideos : SupportRoutes()

        @Serializable
        @Parcelize
        data class VideoWebView(val videoItem: ResourceVideoItem) : SupportRoutes()
    }

    @Serializable
    @Parcelize
    data object ContactUs : SupportRoutes() {
        @Serializable
        @Parcelize
        data object Main : SupportRoutes()

        /** [queue] selects the live chat queue, from the https link's ?queue= parameter. */
        @Serializable
        @Parcelize
        data class LiveChat(val queue: String? = null) : SupportRoutes()

        @Serializable
        @Parcelize
        data object RequestCallBack : SupportRoutes()

        @Serializable
        @Parcelize
        data object CallUs : SupportRoutes()
    }

    @Serializable
    @Parcelize
    data object LegalAgreement : SupportRoutes() {
        @Serializable
        @Parcelize
        data object Main : SupportRoutes()

        @Serializable
        @Parcelize
        data object TermsOfUse : SupportRoutes()

        @Serializable
        @Parcelize
        data object Arbitration : SupportRoutes()

        @Serializable
        @Parcelize
        data object CopyRightTakeDownPolicy : SupportRoutes()
    }

    companion object {
        /**
         * Nullable argument type: bundles carry the route as a Parcelable, route strings as
         * URI-encoded JSON, with the literal "null" for no route.
         */
        val navTypeSerializer: NavType<SupportRoutes?> = object : NavType<SupportRoutes?>(true) {
            override fun get(bundle: Bundle, key: String): SupportRoutes? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(key, SupportRoutes::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(key)
                }

            override fun parseValue(value: String): SupportRoutes? =
                if (value == "null") null else Json.decodeFromString(serializer(), value)

            override fun put(bundle: Bundle, key: String, value: SupportRoutes?) {
                bundle.putParcelable(key, value)
            }

            override fun serializeAsValue(value: SupportRoutes?): String =
                value?.let { Uri.encode(Json.encodeToString(serializer(), it)) } ?: "null"
        }
    }
}
