package com.fenvotor.android.myuhaul.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavType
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

    }

    @Serializable
    @Parcelize
    data object AddVehicle : RootRoutes()

    companion object {

        val navTypeSerializer = object : NavType<Parcelable?>(
            isNullableAllowed = true
        ) {
            override fun put(bundle: Bundle, key: String, value: Parcelable?) {
                bundle.putParcelable(key, value)
            }

            override fun `get`(bundle: Bundle, key: String): Parcelable? {
                // The class-typed getParcelable exists only from API 33. Older devices use the
                // deprecated untyped form.
                return if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(key, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(key) as Parcelable?
                }
            }

            override fun parseValue(value: String): Parcelable? {
                // The literal "null" stands for a null argument, matching serializeAsValue. Any
                // other string must be JSON for a RootRoutes subtype.
                return if (value == "null") null else Json.decodeFromString<RootRoutes>(value)
            }

            @Suppress("UNCHECKED_CAST")
            override fun serializeAsValue(value: Parcelable?): String {
                // JSON is URI-encoded so that it can be embedded in a route string. A null value
                // becomes the literal "null", which parseValue maps back to null.
                return value?.let { Uri.encode(Json.encodeToString(RootRoutes.serializer() as KSerializer<Parcelable>, it)) } ?: "null"
            }
        }

    }

}
