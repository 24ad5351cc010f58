package com.cyvalia.uh2.models.profileSetup

/**
 * Text fields allow null but default to empty strings; state is an Int code defaulting to 1.
 */
data class BillingInformation(
    val streetAddress:String? = "",
    val aptOrSuite:String? = "",
    val city:String? = "",
    val state:Int? = 1,
    val postalCode:String? = "",
    val isDriverAddressLicense:Boolean = false
)
