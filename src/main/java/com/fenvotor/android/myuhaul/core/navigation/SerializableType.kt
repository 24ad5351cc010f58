/*
 * Builds a Navigation argument type for any @Serializable class, so whole objects travel in routes
 * as JSON.
 */
package com.fenvotor.android.myuhaul.core.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json

/** Nav argument type that carries a @Serializable value as URL-encoded JSON. */
inline fun <reified T : Any> serializableType(
    isNullableAllowed: Boolean = false,
    json: Json = Json,
) = object : NavType<T>(isNullableAllowed) {
    // A missing key yields null rather than a decode error.
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let { json.decodeFromString<T>(it) }
    override fun parseValue(value: String): T = json.decodeFromString(value)
    // Route strings need the JSON escaped, while put stores it in the Bundle unescaped.
    override fun serializeAsValue(value: T): String = Uri.encode(json.encodeToString(value))
    override fun put(bundle: Bundle, key: String, value: T) = bundle.putString(key, json.encodeToString(value))
}
