/*
 * Maps a decoded photo record to the domain model, dropping the customer ID and creation date.
 */
package com.fenvotor.android.myuhaul.core.network.profile.model

fun ProfilePhotoDTO.toDomain(): ProfilePhoto {
    return ProfilePhoto(
        objectId = objectId,
        mimeType = mimeType,
        photoBytes = photoBytes,
        photoTypeCodeId = photoTypeCodeId,
    )
}
