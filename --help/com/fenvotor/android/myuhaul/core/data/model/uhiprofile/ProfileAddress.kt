package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import com.fenvotor.android.myuhaul.core.network.profile.model.AddressType
import com.fenvotor.android.myuhaul.core.network.profile.model.CountryType

data class ProfileAddress(
    val objectId: Int = 0,
    val unitType: String = "",
    val unitNumber: String = "",
    val isPrimary: Boolean,
    val street: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val country: CountryType,
    val type: AddressType
)
