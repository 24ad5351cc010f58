/*
 * Defines the profile section's navigation destinations as one sealed hierarchy that is both
 * kotlinx-serializable and Parcelable, plus a NavType that carries any of them as one navigation
 * argument. Destinations with no input are singleton objects, while those that need input carry it
 * as strings or an Int. The NavType has two separate paths: put and get move the route through a
 * Bundle as a Parcelable, while serializeAsValue and parseValue turn it into JSON text and back.
 * Both paths work only on ProfileRoutes values.
 */
package com.fenvotor.android.myuhaul.profile.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import androidx.core.os.BundleCompat
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class ProfileRoutes : Parcelable {

    @Serializable
    @Parcelize
    data object Main : ProfileRoutes()

    @Serializable
    @Parcelize
    data object DeleteProfile : ProfileRoutes()

    @Serializable
    @Parcelize
    data object Inbox : ProfileRoutes()

    /**
     * Addresses is a destination in its own right and also groups Main and AddOrEdit. Those two
     * extend ProfileRoutes directly, not Addresses, so a check for the Addresses type does not
     * match them.
     */
    @Serializable
    @Parcelize
    data object Addresses : ProfileRoutes() {

        @Serializable
        @Parcelize
        data object Main : ProfileRoutes()

        /**
         * addressTypeOrdinal is a raw Int. addressInString defaults to null, so a route built with
         * only the ordinal carries no address text.
         */
        @Serializable
        @Parcelize
        data class AddOrEdit(
            val addressTypeOrdinal: Int,
            val addressInString: String? = null,
        ) : ProfileRoutes()
    }


    @Serializable
    @Parcelize
    data object Contact : ProfileRoutes() {

        @Serializable
        @Parcelize
        data object Main : ProfileRoutes()

        @Serializable
        @Parcelize
        data object EditName : ProfileRoutes()

        @Serializable
        @Parcelize
        data class AddOrEditPhone(
            val phoneInString: String?,
        ) : ProfileRoutes()

        @Serializable
        @Parcelize
        data class AddOrEditEmail(
            val emailInString: String?
        ) : ProfileRoutes()
    }

    @Serializable
    @Parcelize
    data object DriversLicense : ProfileRoutes() {

        @Serializable
        @Parcelize
        data object Main : ProfileRoutes()

        /**
         * Unlike the other AddOrEdit routes, driverLicenseInString is non-null and has no default,
         * so every caller must supply it.
         */
        @Serializable
        @Parcelize
        data class AddOrEdit(
            val driverLicenseInString: String
        ) : ProfileRoutes()
    }

    @Serializable
    @Parcelize
    data object Payment : ProfileRoutes() {

        @Serializable
        @Parcelize
        data object Main : ProfileRoutes()

        @Serializable
        @Parcelize
        data class AddOrEdit(
            val paymentInfoModelInString: String?
        ) : ProfileRoutes()
    }

    @Serializable
    @Parcelize
    data object PreferenceCenter : ProfileRoutes()

    @Serializable
    @Parcelize
    data object SignInInfo : ProfileRoutes() {

        @Serializable
        @Parcelize
        data object Main : ProfileRoutes()

        @Serializable
        @Parcelize
        data class ChangePassword(
            val customerGuid: String,
            val userName: String,
            val email: String,
            val phone: String,
            val otpType: String,
            val firstName: String,
            val lastName: String
        ) : ProfileRoutes()

        /**
         * Shares customerGuid, userName, email, phone and otpType with ChangePassword but takes
         * password in place of the two name fields. Every field is a non-null String with no
         * default.
         */
        @Serializable
        @Parcelize
        data class VerifyOneTimeCode(
            val customerGuid: String,
            val userName: String,
            val email: String,
            val phone: String,
            val otpType: String,
            val password: String
        ) : ProfileRoutes()
    }

    @Serializable
    @Parcelize
    data object Vehicles : ProfileRoutes() {

        @Serializable
        @Parcelize
        data object Main : ProfileRoutes()

        /**
         * vehicleVarArgsInString defaults to null, so AddOrEdit() with no argument is a valid
         * route.
         */
        @Serializable
        @Parcelize
        data class AddOrEdit(
            val vehicleVarArgsInString: String? = null
        ) : ProfileRoutes()
    }

    @Serializable
    @Parcelize
    data object OrderSearch : ProfileRoutes()

    @Serializable
    @Parcelize
    data object PlaceAnOrder : ProfileRoutes()

    @Serializable
    @Parcelize
    data object UpdatePaymentMethod : ProfileRoutes()

    @Serializable
    @Parcelize
    data object MilitaryInfo : ProfileRoutes() {

        @Serializable
        @Parcelize
        data object Main : ProfileRoutes()

        @Serializable
        @Parcelize
        data object Update : ProfileRoutes()
    }

    companion object {
        /**
         * isNullableAllowed = true lets a destination declare this argument as nullable, which
         * matches the null handling in each override below.
         */
        val navTypeSerializer = object : NavType<Parcelable?>(isNullableAllowed = true) {
            override fun put(
                bundle: Bundle,
                key: String,
                value: Parcelable?
            ) {
                // Place the Parcelable object into the bundle under the given key.
                bundle.putParcelable(
                    key,
                    value
                )
            }

            // The unchecked cast lets the ProfileRoutes serializer accept a Parcelable-typed
            // value. It only holds when the value really is a ProfileRoutes subclass.
            @Suppress("UNCHECKED_CAST")
            override fun serializeAsValue(value: Parcelable?): String {
                // Serializable class as URI-encoded string; a missing value becomes "null".
                return value?.let {
                    // For example, Inbox first becomes JSON naming its subclass. Uri.encode then
                    // escapes the quotes and braces so the text can sit inside a route string.
                    Uri.encode(
                        Json.encodeToString(
                            ProfileRoutes.serializer() as KSerializer<Parcelable>,
                            it
                        )
                    )
                } ?: "null"
            }

            override fun get(
                bundle: Bundle,
                key: String
            ): Parcelable? {
                // API 33 and later use a separate Parcelable lookup.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed lookup asks specifically for ProfileRoutes, while the older branch
                    // returns whatever Parcelable was stored under the key.
                    BundleCompat.getParcelable(
                        bundle,
                        key,
                        ProfileRoutes::class.java
                    )
                } else bundle.getParcelable(key)
            }

            // Any text other than "null" goes straight to the decoder, so a malformed string or an
            // unknown subclass name makes decodeFromString throw rather than return null.
            override fun parseValue(value: String): Parcelable? {
                // The literal "null" stands for a missing route.
                return if (value == "null") {
                    null
                } else Json.decodeFromString(
                    ProfileRoutes.serializer(),
                    value
                )
            }
        }
    }
}
