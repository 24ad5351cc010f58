/*
 * Defines each home destination as a subtype of one sealed class that is both Parcelable and
 * serializable, grouped in nested sealed families for capsules, reservations, moving products and
 * store services. navTypeSerializer moves a HomeRoutes? through navigation: put and get use a
 * Bundle, serializeAsValue and parseValue use URI-encoded polymorphic JSON whose type field is the
 * subclass's qualified name. Profile and Support embed route types of other graphs, which have to
 * be serializable and parcelable for this class to compile.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes
import com.fenvotor.android.myuhaul.profile.navigation.ProfileRoutes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Destinations of the home tab graph (HomeNavHost). Bundles carry a route as a Parcelable, route
 * strings carry it as JSON.
 */
@Serializable
sealed class HomeRoutes : Parcelable {

    @Serializable
    @Parcelize
    data object Main : HomeRoutes()

    /**
     * Same eight values, in the same order and with the same names, as
     * LoginExternalNavigator.navigateToCompleteProfile.
     */
    @Serializable
    @Parcelize
    data class CompleteProfile(
        val isNameEmpty: Boolean,
        val isDriverLicenseEmpty: Boolean,
        val isPaymentMethodEmpty: Boolean,
        val emailAddress: String?,
        val isEmailAddressVerified: Boolean,
        val phoneNumber: String?,
        val isPhoneNumberVerified: Boolean,
        val shouldSetPassword: Boolean,
    ) : HomeRoutes()

    @Serializable
    @Parcelize
    data object Cart : HomeRoutes()

    /**
     * Default Json omits fields left at their default, so RentalAndServices() encodes as only
     * {"type":"com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes.RentalAndServices"},
     * and decoding that restores false.
     */
    @Serializable
    @Parcelize
    data class RentalAndServices(val isServicesTabSelected: Boolean = false) : HomeRoutes()

    /**
     * A null nested route is left out of the JSON in the same way; a non-null one is encoded
     * inside this object.
     */
    @Serializable
    @Parcelize
    data class Profile(val routes: ProfileRoutes? = null) : HomeRoutes()

    @Serializable
    @Parcelize
    data class Support(val routes: SupportRoutes? = null) : HomeRoutes()

    @Serializable
    @Parcelize
    data object Search : HomeRoutes()

    @Serializable
    @Parcelize
    data object Inbox : HomeRoutes()

    /**
     * serializeAsValue URI-encodes the whole JSON, so slashes, question marks and ampersands
     * inside url cannot split the route string.
     */
    @Serializable
    @Parcelize
    data class InTabUrl(val url: String, val title: String? = null) : HomeRoutes()

    /**
     * Three SelfCheckout types exist (here, in CapsuleRoutes and in LocationRoutes); their serial
     * names differ by the enclosing class, so the JSON type field keeps them apart.
     */
    @Serializable
    @Parcelize
    data class SelfCheckout(val entityCode: String, val title: String, val address: String) : HomeRoutes()

    @Serializable
    @Parcelize
    data object UBoxTermsInterstitial : HomeRoutes()

    /** Order capsules on the home screen. */
    @Serializable
    sealed class CapsuleRoutes : HomeRoutes() {
        @Serializable
        @Parcelize
        data class ActiveRentals(val contractId: String? = null) : CapsuleRoutes()

        @Serializable
        @Parcelize
        data object Reservations : CapsuleRoutes()

        @Serializable
        @Parcelize
        data object PastOrder : CapsuleRoutes()

        @Serializable
        @Parcelize
        data object Organizer : CapsuleRoutes()

        @Serializable
        @Parcelize
        data object SelfCheckout : CapsuleRoutes()

        @Serializable
        @Parcelize
        data object MovingTips : CapsuleRoutes()

        @Serializable
        @Parcelize
        data object TruckShareNativePickup : CapsuleRoutes()

        @Serializable
        @Parcelize
        data object TruckShareWebPickup : CapsuleRoutes()
    }

    /** Reservation web flows (rent a truck, trailer, storage, U-Box). */
    @Serializable
    sealed class ReservationRoutes : HomeRoutes() {
        @Serializable
        @Parcelize
        data object Trucks : ReservationRoutes()

        @Serializable
        @Parcelize
        data object Trailers : ReservationRoutes()

        @Serializable
        @Parcelize
        data object Storage : ReservationRoutes()

        @Serializable
        @Parcelize
        data object UBox : ReservationRoutes()
    }

    /** Products and services web flows. */
    @Serializable
    sealed class MovingRoutes : HomeRoutes() {
        @Serializable
        @Parcelize
        data object MovingHelp : MovingRoutes()

        @Serializable
        @Parcelize
        data object Supplies : MovingRoutes()

        @Serializable
        @Parcelize
        data object Hitches : MovingRoutes()

        @Serializable
        @Parcelize
        data object CollegeBoxes : MovingRoutes()

        @Serializable
        @Parcelize
        data object Propane : MovingRoutes()

        @Serializable
        @Parcelize
        data object PlasticBoxes : MovingRoutes()

        @Serializable
        @Parcelize
        data object TruckSales : MovingRoutes()
    }

    /** Services at a chosen store. */
    @Serializable
    sealed class LocationRoutes : HomeRoutes() {
        /**
         * contractId is nullable but has no default, so callers must pass it, null included.
         */
        @Serializable
        @Parcelize
        data class SelfPickUp(val contractId: String?) : LocationRoutes()

        @Serializable
        @Parcelize
        data class VerifyEquipment(
            val customerGuid: String,
            val equipmentTrimId: String,
            val contractId: String,
            val language: String,
        ) : LocationRoutes()

        @Serializable
        @Parcelize
        data class Return(val contractId: String) : LocationRoutes()

        @Serializable
        @Parcelize
        data class Rent(val entityCode: String) : LocationRoutes()

        @Serializable
        @Parcelize
        data class MoveIn(val entityCode: String) : LocationRoutes()

        @Serializable
        @Parcelize
        data class SelfCheckout(val entityCode: String, val title: String, val address: String) : LocationRoutes()

        @Serializable
        @Parcelize
        data class RequestPropane(val entityCode: String) : LocationRoutes()

        @Serializable
        @Parcelize
        data object RequestPropaneConfirm : LocationRoutes()
    }

    /**
     * The NavType below is built with isNullableAllowed set to true, so a null route is a legal
     * argument value.
     */
    companion object {
        /**
         * Nullable argument type: bundles carry the route as a Parcelable, route strings as
         * URI-encoded JSON, with the literal "null" for no route.
         */
        val navTypeSerializer: NavType<HomeRoutes?> = object : NavType<HomeRoutes?>(true) {
            override fun get(bundle: Bundle, key: String): HomeRoutes? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and up use the typed lookup, which returns null when the key is
                    // missing or holds another class.
                    bundle.getParcelable(key, HomeRoutes::class.java)
                } else {
                    // Older releases only have the untyped, deprecated lookup.
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(key)
                }

            // "null" maps back to no route; any other text must be JSON with a known type field,
            // or decoding throws a SerializationException.
            override fun parseValue(value: String): HomeRoutes? =
                if (value == "null") null else Json.decodeFromString(serializer(), value)

            // A null value is stored under the key as null, and get then returns null.
            override fun put(bundle: Bundle, key: String, value: HomeRoutes?) {
                bundle.putParcelable(key, value)
            }

            // Example: Main encodes to
            // {"type":"com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes.Main"}, and
            // Uri.encode escapes the braces, quotes and colon while keeping letters and dots.
            // Encoded JSON starts with "%7B", so it cannot clash with the "null" written for no
            // route.
            override fun serializeAsValue(value: HomeRoutes?): String =
                value?.let { Uri.encode(Json.encodeToString(serializer(), it)) } ?: "null"
        }
    }
}
