package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePhoneType

import kotlinx.serialization.Serializable

/**
 * Serializable so it can be encoded directly. isVerified defaults to false.
 */
@Serializable
data class ProfilePhone(
    val objectId: Int = 0,
    val isVerified: Boolean = false,
    val type: ProfilePhoneType,
    val number: String,
    val isPrimary: Boolean,
)
