package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePhotoDTO
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePhotoType

/**
 * Domain copy of ProfilePhotoDTO. photoBytes is nullable, so code that reads the photo must handle
 * a missing body.
 */
data class ProfilePhoto(
    val objectId: Int = 0,
    val mimeType: String,
    val photoBytes: String?,
    val photoTypeCodeId: ProfilePhotoType,
)

// region DTO mapper
fun ProfilePhotoDTO.toDomain() = ProfilePhoto(objectId, mimeType, photoBytes, photoTypeCodeId)
// endregion
