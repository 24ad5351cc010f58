/*
 * Error flags for the billing step's fields; every flag defaults to false, meaning no error.
 */
package com.cyvalia.uh2.profile.creditcard.addmanual

data class AddManualCardBillingInformationDataState(
    val isStreetAddressEmpty: Boolean = false,
    val isCityEmpty: Boolean = false,
    val isZipEmpty: Boolean = false,
    val isZipInvalid: Boolean = false,
    val isSelectedStateInvalid: Boolean = false
)
