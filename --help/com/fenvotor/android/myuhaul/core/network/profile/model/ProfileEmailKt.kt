@file:JvmName("ProfileEmailKt")

package com.fenvotor.android.myuhaul.core.network.profile.model

/**
 * isVerified is not copied, so it is never serialized; objectId 0 is omitted.
 */
fun ProfileEmail.toDTO() =
    ProfileEmailDTO(
        objectId = this.objectId,
        isPrimary = this.isPrimary,
        email = this.email
    )

fun ProfileEmailDTO.toDomain() =
    ProfileEmail(
        objectId = this.objectId,
        email = this.email,
        isPrimary = this.isPrimary,
        isVerified = this.isVerified
    )
