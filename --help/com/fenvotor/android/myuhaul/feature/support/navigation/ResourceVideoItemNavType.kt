package com.fenvotor.android.myuhaul.feature.support.navigation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceVideoItem
import kotlinx.serialization.json.Json

/**
 * Navigation argument type that passes a [ResourceVideoItem] as URI-encoded JSON.
 */
internal class ResourceVideoItemNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<Parcelable>(isNullableAllowed) {
    override fun put(
        bundle: Bundle,
        key: String,
        value: Parcelable
    ) =
        bundle.putParcelable(key, value)

    /**
     * Any Parcelable other than ResourceVideoItem fails the cast; URI-encoding lets the JSON sit
     * inside a route.
     */
    override fun serializeAsValue(value: Parcelable): String =
        Uri.encode(json.encodeToString(ResourceVideoItem.serializer(), value as ResourceVideoItem))

    /**
     * Typed getParcelable exists from API 33; older releases need the deprecated untyped call.
     * Returns null if the key is absent.
     */
    override fun get(bundle: Bundle, key: String): Parcelable? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(key)
        }

    override fun parseValue(value: String): Parcelable =
        json.decodeFromString(ResourceVideoItem.serializer(), value)
}
