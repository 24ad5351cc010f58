package com.fenvotor.android.myuhaul.core.component.process.lease

/**
 * An all-default instance is an empty form whose submit starts disabled.
 */
data class LeaseAgreementUiState(
    val landLord:String="",
    val phoneNumber:String="",
    val isSubmitEnabled:Boolean = false
)
