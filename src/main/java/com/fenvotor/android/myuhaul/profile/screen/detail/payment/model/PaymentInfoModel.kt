/*
 * Serializable card details with nullable text; defaults describe a new, non-primary, empty entry
 * whose objectId is 0.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment.model

@kotlinx.serialization.Serializable
data class PaymentInfoModel(
    val nickName: String? = null,
    val nameOnCard : String? = null,
    val creditCard : String? = null,
    val expDate : String? = null,
    val isPrimary : Boolean = false,
    val isNew: Boolean = true,
    val objectId : Int =0
    )
