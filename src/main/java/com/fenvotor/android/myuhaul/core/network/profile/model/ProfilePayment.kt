/*
 * Converts a saved payment card between the domain model and its network DTO in both directions,
 * field for field, delegating the nested address to its own converters.
 */
package com.fenvotor.android.myuhaul.core.network.profile.model

data class ProfilePayment(
    val objectId: Int = 0,
    val accountNumber: String,
    val address: ProfileAddress,
    val cardName: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val isDefault: Boolean,
    val nickName: String? = null
)

fun ProfilePayment.toDTO() : ProfilePaymentDTO {
	return ProfilePaymentDTO(
		objectId = objectId,
		accountNumber = accountNumber,
		address = address.toDTO(),
		cardName = cardName,
		expirationMonth = expirationMonth,
		expirationYear = expirationYear,
		isDefault = isDefault,
		nickName = nickName,
	)
}

fun ProfilePaymentDTO.toDomain() : ProfilePayment {
	// Arguments are positional, so their order must match ProfilePayment's constructor; reordering
	// it could silently swap same-typed values such as expirationMonth and expirationYear.
	return ProfilePayment(
		objectId,
		accountNumber,
		address.toDomain(),
		cardName,
		expirationMonth,
		expirationYear,
		isDefault,
		nickName,
	)
}
