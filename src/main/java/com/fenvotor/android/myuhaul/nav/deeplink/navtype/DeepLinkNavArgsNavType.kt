/*
 * Turns DeepLinkNavArgs into strings and back so navigation can carry them in routes, Bundles and
 * SavedStateHandle, with the injected serializer doing each actual conversion. A null value
 * travels as a fixed marker string.
 */
package com.fenvotor.android.myuhaul.nav.deeplink.navtype

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.fenvotor.android.myuhaul.feature.deeplink.DeepLinkNavArgs

class DeepLinkNavArgsNavType(private val customSerializer: DestinationsNavTypeSerializer<DeepLinkNavArgs>) :
    DestinationsNavType<DeepLinkNavArgs?>() {
    override operator fun get(bundle: Bundle, key: String): DeepLinkNavArgs? {
        // A missing key gives null without calling the serializer.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun put(bundle: Bundle, key: String, value: DeepLinkNavArgs?) {
        bundle.putString(key, value?.let { customSerializer.toRouteString(it) })
    }

    override fun parseValue(value: String): DeepLinkNavArgs? {
        // This is the decoded form of the marker that serializeValue writes for null, so null
        // survives a route round trip.
        return if (value == "\u0002null\u0003") null else customSerializer.fromRouteString(value)
    }

    override fun serializeValue(value: DeepLinkNavArgs?): String {
        // The null marker is already percent-encoded here, while non-null values go through
        // encodeForRoute.
        return value?.let { encodeForRoute(customSerializer.toRouteString(it)) } ?: "%02null%03"
    }

    override operator fun get(savedStateHandle: SavedStateHandle, key: String): DeepLinkNavArgs? {
        val data = savedStateHandle.get<String>(key)
        return if (data != null) {
            customSerializer.fromRouteString(data)
        } else {
            null
        }
    }
}
