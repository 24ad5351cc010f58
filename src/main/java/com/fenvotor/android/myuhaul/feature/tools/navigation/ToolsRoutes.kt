/*
 * Defines the tools feature's destinations as a sealed, serializable and parcelable route
 * hierarchy, plus two custom navigation argument types. Objects stand for screens without
 * arguments, and data classes carry the arguments their screen needs. navTypeSerializer writes any
 * route to a bundle as a Parcelable and to a route string as URI-encoded JSON from the sealed
 * class serializer, and reads it back the same two ways. navTypeSerializer2 does the same for a
 * list of sorting items, but keeps JSON in both the bundle and the string.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import androidx.core.os.BundleCompat
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Serializable
sealed class ToolsRoutes: Parcelable {

    @Serializable
    @Parcelize
    data object Main : ToolsRoutes()

    @Serializable
    @Parcelize
    data object MovingSuppliesCalculator : ToolsRoutes()

    @Serializable
    @Parcelize
    data object Organizer : ToolsRoutes()

    @Serializable
    @Parcelize
    data object SmartLabel : ToolsRoutes()

    @Serializable
    @Parcelize
    data object AddOrderToYourAccount : ToolsRoutes()

    @Serializable
    @Parcelize
    data object Search : ToolsRoutes()

    @Serializable
    @Parcelize
    data class TripPlanner(
        val latitude: Double? = null,
        val longitude: Double? = null,
        val title: String? = null,
        val address: String? = null,
    ) : ToolsRoutes(), Parcelable {
        /**
         * Builds a point only when all four fields are set. For example, latitude 40.0 and
         * longitude -74.0 with a null title gives null.
         */
        fun toTripPoint(): TripPoint? =
            if (latitude != null && longitude != null && title != null && address != null) {
                TripPoint(
                    latitude,
                    longitude,
                    title,
                    address,
                )
            } else {
                null
            }
    }

    @Serializable
    @Parcelize
    data object FindMyStorageUnit : ToolsRoutes()

    @Serializable
    @Parcelize
    data object TagsManager : ToolsRoutes()

    @Serializable
    @Parcelize
    data object ManageTags : ToolsRoutes()

    @Serializable
    @Parcelize
    data object DebugMenu : ToolsRoutes()

    @Serializable
    @Parcelize
    data class AddOrganizerLocation(
        val locationId: Int? = null
    ) : ToolsRoutes(), Parcelable

    @Serializable
    @Parcelize
    data class OrganizerSelectLocation(
        val selectedLocationId: Int? = null
    ) : ToolsRoutes(), Parcelable

    @Serializable
    @Parcelize
    data class OrganizerTags(
        val selectedIds: List<String>? = null
    ) : ToolsRoutes(), Parcelable

    /**
     * uid is nullable but has no default, so every caller must pass it, even as null.
     */
    @Serializable
    @Parcelize
    data class OrganizerAddOrEditItem(
        val uid: String?,
        val type: OrganizerItemType
    ): ToolsRoutes(), Parcelable

    @Serializable
    @Parcelize
    data object OrganizerSearchScreen : ToolsRoutes()

    /**
     * itemList defaults to an empty list, so a route can be built from sourceType alone.
     */
    @Serializable
    @Parcelize
    data class OrganizerSortingScreen(
        val sourceType: OrganizerSortedListSourceType,
        val itemList: List<OrganizerSortingItem> = emptyList()
    ) : ToolsRoutes(), Parcelable

    @Serializable
    @Parcelize
    data class OrganizerAttachmentPreview(
        val uri: String
    ) : ToolsRoutes(), Parcelable

    @Serializable
    @Parcelize
    data object OrganizerAddLink : ToolsRoutes()

    @Serializable
    @Parcelize
    data object OrganizerSettings : ToolsRoutes()

    companion object {

        // Nav argument type for a route, stored as a Parcelable in bundles and as JSON in the route string.
        @Suppress("UNCHECKED_CAST")
        val navTypeSerializer: NavType<Parcelable?> = object : NavType<Parcelable?>(isNullableAllowed = true) {
            // The route is stored as is, and null is accepted because isNullableAllowed is true.
            override fun put(bundle: Bundle, key: String, value: Parcelable?) {
                bundle.putParcelable(key, value)
            }

            // A null route becomes the literal text "null", which parseValue maps back to null.
            // Otherwise the sealed serializer is cast so it accepts a Parcelable, and the JSON is
            // URI-encoded to fit inside a route string.
            override fun serializeAsValue(value: Parcelable?): String = value ?.let {
                @Suppress("UNCHECKED_CAST")
                Uri.encode(Json.encodeToString(ToolsRoutes.serializer() as KSerializer<Parcelable>, it))
            } ?: "null"

            override fun get(bundle: Bundle, key: String): Parcelable? {
                // API 33 and later use the class-checked BundleCompat getter, and older versions
                // fall back to the deprecated untyped getter.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleCompat.getParcelable(bundle, key, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(key)
                }
            }

            // Any string other than "null" must be JSON from the sealed serializer, and it decodes
            // to a concrete ToolsRoutes subclass.
            override fun parseValue(value: String): Parcelable? =
                if (value == "null") null else Json.decodeFromString(ToolsRoutes.serializer(), value)
        }

        // Nav argument type for a list of sorting items, stored as JSON.
        val navTypeSerializer2: NavType<List<OrganizerSortingItem>> = object : NavType<List<OrganizerSortingItem>>(isNullableAllowed = false) {
            // Unlike routes, the list goes into the bundle as a JSON string, not as a Parcelable.
            override fun put(bundle: Bundle, key: String, value: List<OrganizerSortingItem>) {
                val string = Json.encodeToString(ListSerializer(OrganizerSortingItem.serializer()), value)
                bundle.putString(key, string)
            }

            override fun serializeAsValue(value: List<OrganizerSortingItem>): String = Uri.encode(Json.encodeToString(ListSerializer(OrganizerSortingItem.serializer()), value))

            // A missing key gives null, and the nullable list serializer also turns a stored JSON
            // null into null.
            override fun get(bundle: Bundle, key: String): List<OrganizerSortingItem>? {
                val string = bundle.getString(key)
                return if (string != null) Json.decodeFromString(ListSerializer(OrganizerSortingItem.serializer()).nullable, string) else null
            }

            // There is no null branch here, which matches isNullableAllowed being false.
            override fun parseValue(value: String): List<OrganizerSortingItem> =
                 Json.decodeFromString(ListSerializer(OrganizerSortingItem.serializer()), value)
        }
    }
}
