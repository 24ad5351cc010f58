package com.fenvotor.android.myuhaul.core.network.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BtsCredentials(
    @SerialName("Password")
    val password: String,
    @SerialName("UserName")
    val username: String,
)
