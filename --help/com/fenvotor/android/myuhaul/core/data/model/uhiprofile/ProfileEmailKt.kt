@file:JvmName("ProfileEmailKt")

package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileEmailDTO

fun ProfileEmailDTO.toDomain(): ProfileEmail {
    return ProfileEmail(
        objectId = objectId,
        isVerified = isVerified,
        email = email,
        isPrimary = isPrimary
    )
}

/**
 * isVerified is not passed on to the DTO.
 */
fun ProfileEmail.toDTO(): ProfileEmailDTO {
    return ProfileEmailDTO(
        objectId = objectId,
        email = email,
        isPrimary = isPrimary
    )
}

/**
 * A primary edit leaves only the entry with a matching objectId primary. If none matches, no entry
 * stays primary. A non-primary edit returns the list unchanged.
 */
fun List<ProfileEmailDTO>.updatePrimary(editedEmail: ProfileEmail): List<ProfileEmailDTO> {
    return if (editedEmail.isPrimary) {
        this.map {
            if (it.objectId == editedEmail.objectId) it.copy(isPrimary = true) else it.copy(
                isPrimary = false
            )
        }
    } else {
        this
    }
}
