package com.fenvotor.android.myuhaul.nav.profile.navtype

import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfileEmail
import com.fenvotor.android.myuhaul.nav.profile.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer

/**
 * Creates the shared ProfileEmailNavType, which uses a default serializer built from
 * ProfileEmail.serializer() for all its conversions.
 */
val profileEmailNavType = ProfileEmailNavType(
    serializer = DefaultKtxSerializableNavTypeSerializer(ProfileEmail.serializer()),
)
