package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePhoneDTO

/**
 * isVerified is not passed to the DTO.
 */
fun ProfilePhone.toDTO() = ProfilePhoneDTO(
    objectId = this.objectId,
    isPrimary = this.isPrimary,
    phoneNumber = this.number,
    phoneTypeCodeId = this.type,
)

fun ProfilePhoneDTO.toDomain() = ProfilePhone(
    objectId = this.objectId,
    isPrimary = this.isPrimary,
    isVerified = this.isVerified,
    number = this.phoneNumber,
    type = this.phoneTypeCodeId,
)

/**
 * A primary edit marks only the entry with the same objectId as primary. If no entry matches, none
 * stays primary.
 */
fun List<ProfilePhoneDTO>.updatePrimary(editedPhone: ProfilePhone): List<ProfilePhoneDTO> {
    return if (editedPhone.isPrimary) {
        map { phone ->
            if (phone.objectId == editedPhone.objectId) {
                phone.copy(isPrimary = true)
            } else {
                phone.copy(isPrimary = false)
            }
        }
    } else {
        // A non-primary edit leaves the existing flags unchanged.
        this
    }
}
