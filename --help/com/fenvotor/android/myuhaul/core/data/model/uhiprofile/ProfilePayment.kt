package com.fenvotor.android.myuhaul.core.data.model.uhiprofile

/**
 * Domain card record. objectId defaults to 0 when none is given.
 */
data class ProfilePayment(
    val objectId: Int = 0,
    val accountNumber: String,
    val address: ProfileAddress,
    val cardName: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val isDefault: Boolean,
    val nickName: String? = null,
)
