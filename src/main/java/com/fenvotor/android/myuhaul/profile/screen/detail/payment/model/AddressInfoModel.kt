/*
 * Holds nullable address fields; defaults describe a new, empty entry whose objectId is 0.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment.model

data class AddressInfoModel(
    val isNew : Boolean = true,
    val street :String? = null,
    val suite :String? = null,
    val city :String? = null,
    val postalCode :String? = null,
    val objectId :Int = 0
)
