/*
 * Defines two route values, Rental and Services, that can travel as a nullable navigation
 * argument. The companion's NavType stores a value in a Bundle as a Parcelable and converts it to
 * and from a string through kotlinx JSON. In string form, the literal "null" stands for no value.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import androidx.core.os.BundleCompat
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class RentalAndServicesRoutes : Parcelable {

    @Serializable
    @Parcelize
    data object Rental : RentalAndServicesRoutes()

    @Serializable
    @Parcelize
    data object Services : RentalAndServicesRoutes()

    companion object {
        /**
         * Because isNullableAllowed is true, the argument may be absent, and put hands a null
         * value straight to putParcelable.
         */
        val navTypeSerializable = object : NavType<RentalAndServicesRoutes?>(isNullableAllowed = true) {
            override fun put(bundle: Bundle, key: String, value: RentalAndServicesRoutes?) {
                bundle.putParcelable(key, value)
            }

            // On API 33 and up, the typed BundleCompat lookup is used. Older versions fall back to
            // the deprecated untyped getParcelable, whose type is inferred from the return type.
            override fun get(bundle: Bundle, key: String): RentalAndServicesRoutes? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    BundleCompat.getParcelable(bundle, key, RentalAndServicesRoutes::class.java)
                else
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(key)

            // The string "null" maps back to null, matching the fallback in serializeAsValue. Any
            // other string is decoded as JSON for the sealed class, so malformed text throws from
            // decodeFromString.
            override fun parseValue(value: String): RentalAndServicesRoutes? =
                if (value == "null") null else Json.decodeFromString(serializer(), value)

            override fun serializeAsValue(value: RentalAndServicesRoutes?): String =
                value
                    ?.let {
                        // Uri.encode percent-escapes the JSON's quotes and braces so the value can
                        // sit inside a route string. A null value skips this and becomes the
                        // literal "null".
                        val serialized = Json.encodeToString(serializer(), it)
                        Uri.encode(serialized)
                    } ?: "null"
        }
    }
}
