/*
 * Creates the shared ProfileAddressNavType by wrapping ProfileAddress.serializer() in the default
 * serializer, so the address argument has one reusable type.
 */
package com.fenvotor.android.myuhaul.nav.profile.navtype

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.nav.profile.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer

val profileAddressNavType = ProfileAddressNavType(
    serializer = DefaultKtxSerializableNavTypeSerializer(ProfileAddress.serializer()),
)
