/*
 * Defines the app's top-level navigation destinations as one sealed hierarchy that is both
 * kotlinx-serializable and Parcelable, with a nested group for deep-link redirects. Most
 * destinations get their Parcelable code from @Parcelize. A few write and read their fields by
 * hand through a companion CREATOR, so the read order must match the write order exactly. The
 * companion NavType stores a route in a Bundle as a Parcelable and turns it into and back from a
 * URI-encoded JSON string, so a whole route can travel as one navigation argument.
 */
package com.fenvotor.android.myuhaul.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavType
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationRoutes
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginRoutes
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsRoutes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class RootRoutes() : Parcelable {

    @Serializable
    sealed class DeeplinkRoutes() : RootRoutes() {

        @Serializable
        @Parcelize
        data object AirshipPermission : DeeplinkRoutes()

        @Serializable
        @Parcelize
        data object DeepLinkWebView : RootRoutes()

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

        /**
         * Parcelable is implemented by hand here. createFromParcel returns the existing singleton,
         * so unparcelling never creates a second instance.
         */
        @Serializable
        data object TruckForSaleRedirect : DeeplinkRoutes(), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TruckForSaleRedirect> {
                override fun createFromParcel(parcel: Parcel): TruckForSaleRedirect {
                    // The marker is read and discarded so that the parcel position stays in step
                    // with the single writeInt in writeToParcel.
                    parcel.readInt()
                    return TruckForSaleRedirect
                }

                override fun newArray(size: Int) = arrayOfNulls<TruckForSaleRedirect>(size)
            }

            override fun describeContents() = 0

            // The object carries no state; only a marker value is written.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * The enum is parcelled by its constant name rather than its ordinal, so reordering
         * UhiFeature constants does not change what is read back.
         */
        @Serializable
        data class UhiFeatureLocationCheckScreen(
            val feature: UhiFeature
        ) : DeeplinkRoutes(), Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<UhiFeatureLocationCheckScreen> {
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        // readString()!! throws if the parcel held null, and valueOf throws
                        // IllegalArgumentException if the stored name is not a current UhiFeature
                        // constant.
                        UhiFeatureLocationCheckScreen(
                            feature = UhiFeature.valueOf(readString()!!)
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<UhiFeatureLocationCheckScreen>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(feature.name)
            }
        }

        /**
         * The only field, a non-null id, is written as one string. The !! on read relies on
         * writeToParcel never writing null.
         */
        @Serializable
        data class ShortDeeplinkRedirect(val id: String) : RootRoutes(), Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ShortDeeplinkRedirect> {
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        ShortDeeplinkRedirect(readString()!!)
                    }

                    override fun newArray(size: Int) = arrayOfNulls<ShortDeeplinkRedirect>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
            }
        }

        /**
         * Follows the same marker-int scheme as TruckForSaleRedirect: one int is written, one is
         * read and ignored, and the singleton is returned.
         */
        @Serializable
        data object SelfCheckoutRedirect : RootRoutes(), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SelfCheckoutRedirect> {
                override fun createFromParcel(parcel: Parcel): SelfCheckoutRedirect {
                    parcel.readInt()
                    return SelfCheckoutRedirect
                }

                override fun newArray(size: Int) = arrayOfNulls<SelfCheckoutRedirect>(size)
            }

            override fun describeContents() = 0

            // The object carries no state; only a marker value is written.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

    }

    /**
     * The root graph that holds every top-level destination.
     */
    @Serializable
    @Parcelize
    data object Root : RootRoutes()

    @Serializable
    @Parcelize
    data object AddVehicle : RootRoutes()

    /**
     * A null targetDestination, the default, means no nested Home route is given. The same pattern
     * holds for Location, Tools and Support.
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

    @Serializable
    @Parcelize
    data class Tools(
        val targetDestination: ToolsRoutes? = null
    ) : RootRoutes()

    @Serializable
    @Parcelize
    data class Support(
        val targetDestination: SupportRoutes? = null
    ) : RootRoutes()

    @Serializable
    @Parcelize
    data object RoadsideAssistance : RootRoutes()

    @Serializable
    @Parcelize
    data object ShoppingCart : RootRoutes()

    /** A web page in a modal web view (title in the app bar; shareable shows the share action). */
    @Serializable
    @Parcelize
    data class WebViewModal(
        val url: String,
        val shareable: Boolean = false,
        val title: String = "",
    ) : RootRoutes()

    /**
     * Parcelable is written by hand. Any new field must be added to writeToParcel and
     * createFromParcel at the same position.
     */
    @Serializable
    data class LoginModal(
        val targetDestination: LoginRoutes? = null,
        val skipCompleteProfile: Boolean = false,
        val showCancelConfirmDialog: Boolean = false,
        val hideOtp: Boolean = false,
        val userName: String? = null,
    ) : RootRoutes() {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // writeParcelable also records a null, so a missing targetDestination comes back as
            // null.
            dest.writeParcelable(targetDestination, flags)
            // Booleans are stored as 1 or 0 ints and decoded with != 0. For example, hideOtp =
            // true writes 1 and reads back as true.
            dest.writeInt(if (skipCompleteProfile) 1 else 0)
            dest.writeInt(if (showCancelConfirmDialog) 1 else 0)
            dest.writeInt(if (hideOtp) 1 else 0)
            dest.writeString(userName)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<LoginModal> {
                    // LoginModal's class loader is passed so the concrete LoginRoutes class can be
                    // found. The deprecated overload is used on every API level.
                    override fun createFromParcel(source: Parcel) =
                        LoginModal(
                            targetDestination =
                                @Suppress("DEPRECATION")
                                source.readParcelable<LoginRoutes>(LoginModal::class.java.classLoader),
                            skipCompleteProfile = source.readInt() != 0,
                            showCancelConfirmDialog = source.readInt() != 0,
                            hideOtp = source.readInt() != 0,
                            userName = source.readString(),
                        )

                    override fun newArray(size: Int) =
                        arrayOfNulls<LoginModal>(size)
                }
        }
    }

    /**
     * customerGuid has no default, so callers must pass it even when it is null.
     * skipCompleteProfile defaults to true here, while LoginModal defaults it to false.
     */
    @Serializable
    @Parcelize
    data class LoginWithDeferredFeature(
        val deferredFeature: UhiFeature,
        val requiresLocationCheck: Boolean,
        val skipCompleteProfile: Boolean = true,
        val customerGuid: String?,
    ) : RootRoutes()

    @Parcelize
    @Serializable
    data class LoginWithDeferredUrl(
        val deferredUrl: String,
        val shareable: Boolean,
        val title: String = "",
        val skipCompleteProfile: Boolean = true,
        val customerGuid: String?,
    ) : RootRoutes(), Parcelable

    /**
     * Main entry to orders.
     * A checklist parameter is only available when a non-empty deeplink is set.
     */
    @Parcelize
    @Serializable
    data class Orders(
        val orderUrl: String? = null,
        private val deeplink: String? = null,
        private val currentParentId: String? = null
    ) : RootRoutes(), Parcelable {

        /**
         * Returns null for both a null deeplink and an empty one. For example, deeplink "abc" with
         * currentParentId null gives ChecklistParam("abc", null).
         */
        fun getChecklistParam(): ChecklistParam? {
            if (deeplink.isNullOrEmpty()) return null
            return ChecklistParam(deeplink, currentParentId)
        }
    }

    /**
     * The three strings are written and read in the same order: url, webFlowId, then webAppID. The
     * !! on read relies on all three being non-null when written.
     */
    @Serializable
    data class WebFlowModal(
        val url: String,
        val webFlowId: String,
        val webAppID: String
    ) : RootRoutes(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(webFlowId)
            parcel.writeString(webAppID)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WebFlowModal> {
                override fun createFromParcel(parcel: Parcel) = WebFlowModal(
                    url = parcel.readString()!!,
                    webFlowId = parcel.readString()!!,
                    webAppID = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<WebFlowModal>(size)
            }
        }
    }

    companion object {

        /**
         * A single NavType covers every route. Bundles hold the Parcelable form, and string
         * arguments hold URI-encoded JSON. Nullable is allowed, and null is carried as the literal
         * text "null".
         */
        val navTypeSerializer = object : NavType<Parcelable?>(
            isNullableAllowed = true
        ) {
            override fun put(bundle: Bundle, key: String, value: Parcelable?) {
                bundle.putParcelable(key, value)
            }

            override fun `get`(bundle: Bundle, key: String): Parcelable? {
                // Uses the typed getParcelable from API 33 (TIRAMISU) onward and the deprecated
                // untyped call on older versions.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(key, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(key) as Parcelable?
                }
            }

            override fun parseValue(value: String): Parcelable? {
                // The text "null" is the marker that serializeAsValue emits for a missing route.
                // Any other text is decoded as JSON into a RootRoutes subclass.
                return if (value == "null") null else Json.decodeFromString<RootRoutes>(value)
            }

            @Suppress("UNCHECKED_CAST")
            override fun serializeAsValue(value: Parcelable?): String {
                // The cast is needed because the serializer is typed for RootRoutes while the
                // argument is Parcelable. Passing a Parcelable that is not a RootRoutes fails
                // during encoding. Uri.encode escapes characters such as the JSON braces and
                // quotes so the result fits in a route string.
                return value?.let { Uri.encode(Json.encodeToString(RootRoutes.serializer() as KSerializer<Parcelable>, it)) } ?: "null"
            }
        }

    }

}
