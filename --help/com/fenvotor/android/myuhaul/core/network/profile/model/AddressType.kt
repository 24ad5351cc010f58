package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.Serializable

@Serializable
@Suppress("EnumNaming")
enum class AddressType {
    UNKNOWN,
    BILLING,
    MAILING
}
