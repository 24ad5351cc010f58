/*
 * Lets OrganizerSortedListSourceType travel as a navigation argument by turning it into JSON text
 * and back. Values stored in a Bundle are kept as JSON strings, and route values are JSON strings
 * made URL-safe with Uri.encode.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Bundle values use the injected json, while route parsing and serialization use Json, so both
 * must encode the same format.
 */
class OrganizerSortedListSourceNavType(
    private val json: Json
) : NavType<OrganizerSortedListSourceType>(false) {
    override fun get(bundle: Bundle, key: String): OrganizerSortedListSourceType? {
        return bundle.getString(key)?.let {
            // decoded with the nullable serializer
            json.decodeFromString(OrganizerSortedListSourceType.serializer().nullable, it)
        }
    }

    /**
     * Takes the JSON text of a route argument and rebuilds the object with the type's generated
     * serializer.
     */
    override fun parseValue(value: String): OrganizerSortedListSourceType {
        return Json.decodeFromString(OrganizerSortedListSourceType.serializer(), value)
    }

    override fun put(bundle: Bundle, key: String, value: OrganizerSortedListSourceType) {
        return bundle.putString(key, json.encodeToString(OrganizerSortedListSourceType.serializer(), value))
    }

    /**
     * Uri.encode escapes characters in the JSON so the string can sit inside a route.
     */
    override fun serializeAsValue(value: OrganizerSortedListSourceType): String =
        Uri.encode(Json.encodeToString(OrganizerSortedListSourceType.serializer(), value))
}
