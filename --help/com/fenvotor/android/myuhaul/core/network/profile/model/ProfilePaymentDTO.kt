package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing ID or CreateDate decode as 0 and empty; every other field except NickName must be
 * present or decoding fails.
 */
@Serializable
data class ProfilePaymentDTO(
	@SerialName("ID") val objectId: Int = 0,
	@SerialName("CreateDate") val createDate: String = "",
	@SerialName("AccountNumber") val accountNumber: String,
	@SerialName("Address") val address: ProfileAddressDTO,
	@SerialName("CardName") val cardName: String,
	@SerialName("ExpirationMonth") val expirationMonth: Int,
	@SerialName("ExpirationYear") val expirationYear: Int,
	@SerialName("IsDefault") val isDefault: Boolean,
	@SerialName("NickName") val nickName: String? = null,
)
