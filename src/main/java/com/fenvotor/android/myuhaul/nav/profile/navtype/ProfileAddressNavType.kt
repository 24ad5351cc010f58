/*
 * Lets a ProfileAddress travel as a navigation argument by handing every conversion to the
 * injected serializer. Bundles and saved state hold it as bytes, routes hold it as an encoded
 * string, and null has a sentinel in routes.
 */
package com.fenvotor.android.myuhaul.nav.profile.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.nav.profile.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer

class ProfileAddressNavType(
    private val serializer: DefaultKtxSerializableNavTypeSerializer<ProfileAddress>,
) : DestinationsNavType<ProfileAddress>() {

    override fun get(bundle: Bundle, key: String): ProfileAddress? = bundle.getByteArray(key)?.fromByteArray()

    override fun put(bundle: Bundle, key: String, value: ProfileAddress?) {
        // A null value is stored as a null array, which get returns as null through its safe call.
        bundle.putByteArray(key, value?.toByteArray())
    }

    override fun parseValue(value: String): ProfileAddress? {
        // This is the percent-decoded form of the sentinel that serializeValue writes for null.
        return if (value == "\u0002null\u0003") null else serializer.fromRouteString(value)
    }

    override fun serializeValue(value: ProfileAddress?): String {
        // encodeForRoute escapes the serializer output so it can sit inside a route. Null gets the
        // encoded sentinel.
        return value?.let { serializer.toRouteString(it).encodeForRoute() } ?: "%02null%03"
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): ProfileAddress? {
        return savedStateHandle.get<ByteArray>(key)?.fromByteArray()
    }

    private fun ByteArray.fromByteArray(): ProfileAddress = serializer.fromByteArray(this)

    private fun ProfileAddress.toByteArray(): ByteArray = serializer.toByteArray(this)
}
