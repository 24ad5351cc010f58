package com.fenvotor.android.myuhaul.core.network.profile.model

/**
 * Only objectId and nickName may be omitted; every other field must be supplied.
 */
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
