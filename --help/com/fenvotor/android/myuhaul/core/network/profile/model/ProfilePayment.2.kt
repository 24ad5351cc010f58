package com.fenvotor.android.myuhaul.core.network.profile.model

fun ProfilePayment.toDTO() : ProfilePaymentDTO {
	// createDate is left at its empty default.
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
	// Positional arguments must follow ProfilePayment's constructor order.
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
