@file:JvmName("ProfilePhoneKt")

package com.fenvotor.android.myuhaul.core.network.profile.model

/**
 * customerId and createDate are not carried into the domain model.
 */
fun ProfilePhoneDTO.toDomain() =
    ProfilePhone(
        objectId = this.objectId,
        isPrimary = this.isPrimary,
        isVerified = this.isVerified,
        number = this.phoneNumber,
        type = this.phoneTypeCodeId,
    )

/**
 * isVerified is not copied, so the DTO holds false; customerId and createDate take defaults.
 */
fun ProfilePhone.toDTO(): ProfilePhoneDTO =
    ProfilePhoneDTO(
        objectId = this.objectId,
        isPrimary = this.isPrimary,
        phoneNumber = this.number,
        phoneTypeCodeId = type,
    )
