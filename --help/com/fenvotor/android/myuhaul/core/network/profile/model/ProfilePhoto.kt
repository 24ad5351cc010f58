package com.fenvotor.android.myuhaul.core.network.profile.model

/**
 * photoBytes is a String rather than ByteArray and may be null; only objectId has a default.
 */
data class ProfilePhoto(
    val objectId: Int = 0,
    val mimeType: String,
    val photoBytes: String?,
    val photoTypeCodeId: ProfilePhotoType,
)
