package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePaymentDTO

/**
 * Copies each field across. The nested address is converted by its own toDTO.
 */
fun ProfilePayment.toDTO() = ProfilePaymentDTO(
    objectId = objectId,
    accountNumber = accountNumber,
    address = address.toDTO(),
    cardName = cardName,
    expirationMonth = expirationMonth,
    expirationYear = expirationYear,
    isDefault = isDefault,
    nickName = nickName,
)

/**
 * Reverse of toDTO. nickName stays null when the DTO has none.
 */
fun ProfilePaymentDTO.toDomain() = ProfilePayment(
    objectId = objectId,
    accountNumber = accountNumber,
    address = address.toDomain(),
    cardName = cardName,
    expirationMonth = expirationMonth,
    expirationYear = expirationYear,
    isDefault = isDefault,
    nickName = nickName,
)
