/*
 * Builds the navigation argument type that passes AddressType enum values between destinations.
 */
package com.fenvotor.android.myuhaul.nav.profile.navtype

import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.fenvotor.android.myuhaul.core.network.profile.model.AddressType

val addressTypeEnumNavType = DestinationsEnumNavType(
    AddressType::class.java,
)
