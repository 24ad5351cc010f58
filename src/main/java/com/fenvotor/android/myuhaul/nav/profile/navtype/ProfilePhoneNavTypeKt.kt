package com.fenvotor.android.myuhaul.nav.profile.navtype

import com.fenvotor.android.myuhaul.core.data.model.uhiprofile.ProfilePhone
import com.fenvotor.android.myuhaul.nav.profile.navargs.ktxserializable.DefaultKtxSerializableNavTypeSerializer

/**
 * Creates the shared ProfilePhoneNavType around a default serializer made from
 * ProfilePhone.serializer(), giving phone arguments one reusable type.
 */
val profilePhoneNavType = ProfilePhoneNavType(
    serializer = DefaultKtxSerializableNavTypeSerializer(ProfilePhone.serializer()),
)
