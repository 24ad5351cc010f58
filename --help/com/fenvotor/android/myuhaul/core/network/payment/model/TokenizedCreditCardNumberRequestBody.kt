package com.fenvotor.android.myuhaul.core.network.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class TokenizedCreditCardNumberRequestBody(
    val btsCredentials: BtsCredentials,
    val userInfo: UserInfo = UserInfo(),
    val accountNumber: String,
)
