package com.fenvotor.android.myuhaul.navigation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.navigation.NavType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class RootRoutes : Parcelable {

    @Serializable
    data class WebFlowModal(
        val url: String,
        val webFlowId: String,
        val webAppID: String
    ) : RootRoutes(), Parcelable {

        /**
         * createFromParcel reads the fields in this same order, so any change must be made on both
         * sides.
         */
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
            val CREATOR: Parcelable.Creator<WebFlowModal> = object : Parcelable.Creator<WebFlowModal> {
                override fun createFromParcel(parcel: Parcel): WebFlowModal {
                    return WebFlowModal(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<WebFlowModal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    data class WebViewModal(
        val url: String,
        val shareable: Boolean = false,
        val title: String = ""
    ) : RootRoutes(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            // The Boolean travels as 1 or 0 and is read back as != 0.
            parcel.writeInt(if (shareable) 1 else 0)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebViewModal> = object : Parcelable.Creator<WebViewModal> {
                override fun createFromParcel(parcel: Parcel): WebViewModal {
                    return WebViewModal(
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<WebViewModal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    object TruckShareCheckIn : RootRoutes() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A placeholder int that createFromParcel reads and discards, which keeps the read and
            // write positions in step.
            parcel.writeInt(1)
        }

        /**
         * Any TruckShareCheckIn instance is equal to this object, and the hash code below is a
         * constant to match.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is TruckShareCheckIn
        }

        override fun hashCode(): Int {
            return -1298755653
        }

        override fun toString(): String {
            return "TruckShareCheckIn"
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TruckShareCheckIn> = object : Parcelable.Creator<TruckShareCheckIn> {
            override fun createFromParcel(parcel: Parcel): TruckShareCheckIn {
                parcel.readInt()
                return TruckShareCheckIn
            }

            override fun newArray(size: Int): Array<TruckShareCheckIn?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        // Navigation argument type that carries a route as JSON
        val navTypeSerializer: NavType<*> = object : NavType<RootRoutes>(false) {
            override val name: String = "json"

            @SuppressLint("RestrictedApi")
            override fun serializeAsValue(value: RootRoutes): String {
                val str = Json.encodeToString(serializer(), value)
                // The JSON is Base64 URL-safe encoded without line breaks so it fits in a route
                // string, and "=" padding is written as %3D so it is not read as a query
                // separator.
                return Base64
                    .encodeToString(str.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
                    .replace("=", "%3D")
            }

            // The bundle holds plain JSON, not Base64, so values from put() and serializeAsValue()
            // cannot be swapped between get() and parseValue().
            override fun put(bundle: Bundle, key: String, value: RootRoutes) {
                return bundle.putString(key, Json.encodeToString(serializer(), value))
            }

            override fun parseValue(value: String): RootRoutes {
                val decoded = Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP)
                    .decodeToString()
                // The sealed-class serializer writes which subclass was encoded, so any route
                // decodes back to its own type.
                val type = serializer()
                return Json.decodeFromString(type, decoded)
            }

            override fun get(bundle: Bundle, key: String): RootRoutes {
                return Json.decodeFromString(
                    serializer(),
                    requireNotNull(bundle.getString(key))
                )
            }
        }
    }
}
