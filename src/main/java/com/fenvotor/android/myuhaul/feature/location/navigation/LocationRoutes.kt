/*
 * Defines the location feature's destinations as one sealed route type that can be both parcelled
 * and JSON-serialized, plus a custom NavType that lets navigation carry a route as an argument.
 * Inside a Bundle the route travels as a Parcelable. As a string it is JSON from
 * kotlinx.serialization, URI-encoded on the way out and decoded by parseValue.
 */
package com.fenvotor.android.myuhaul.feature.location.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class LocationRoutes : Parcelable {
    companion object {
        /**
         * Passing true marks the argument nullable, so null is an accepted route value.
         */
        val navTypeSerializer: NavType<Parcelable?> = object : NavType<Parcelable?>(true) {
            override fun get(bundle: Bundle, key: String): Parcelable? {
                // Android 13 and later read through the typed getParcelable; older versions only have the
                // deprecated getter.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(key, LocationRoutes::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(key)
                }
            }

            override fun parseValue(value: String): LocationRoutes? {
                return if (value == "null") {
                    null
                } else {
                    // The sealed class's serializer writes a type discriminator, so the decoded
                    // value comes back as the right subclass; malformed JSON makes
                    // decodeFromString throw instead of returning null.
                    Json.decodeFromString(LocationRoutes.serializer(), value)
                }
            }

            override fun put(bundle: Bundle, key: String, value: Parcelable?) {
                bundle.putParcelable(key, value)
            }

            // A null route is written as the literal "null", which parseValue reads back as null.
            override fun serializeAsValue(value: Parcelable?): String {
                return value?.let {
                    // Any Parcelable that is not a LocationRoutes fails this cast with
                    // ClassCastException.
                    Uri.encode(Json.encodeToString(LocationRoutes.serializer(), it as LocationRoutes))
                } ?: "null"
            }
        }
    }

    @Parcelize
    @Serializable
    data object Main : LocationRoutes()

    @Parcelize
    @Serializable
    data class SingleEntityScreen(
        val entityCode: String
    ) : LocationRoutes()

    @Parcelize
    @Serializable
    data class MenuSearchWithQuery(
        val selectedServicesQueryString: String
    ) : LocationRoutes()

    @Parcelize
    @Serializable
    data class InTabUrl(val url: String, val title: String? = null) : LocationRoutes()
}
