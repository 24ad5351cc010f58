package com.fenvotor.android.myuhaul.core.component.process.additionalVerification

import com.fenvotor.android.myuhaul.core.component.additionalVerification.VerificationType

/**
 * Defaults: nothing selected and the Get Verified button enabled.
 */
data class AdditionalCustomerVerificationUiState(
    val verified: Set<VerificationType> = emptySet(),
    val isGetVerifiedEnabled: Boolean = true
)
