package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.Serializable

/**
 * Decoding accepts missing objectId and isVerified; the other fields are required.
 */
@Serializable
data class ProfilePhone(
    val objectId: Int = 0,
    val isVerified: Boolean = false,
    val type: ProfilePhoneType,
    val number: String,
    val isPrimary: Boolean,
)
