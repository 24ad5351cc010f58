/*
 * Shows the lease agreement screen with hard-coded sample values.
 */
package com.fenvotor.android.myuhaul.core.component.process.lease

import androidx.compose.runtime.Composable

/**
 * Discards every intent, so interactions never change the shown state.
 */
@Suppress("UNUSED_PARAMETER")
private fun ignoreIntent(intent: LeaseAgreementIntent) {
}

@Composable
@Suppress("ktlint:standard:function-naming")

fun leaseAgreementContent() {
    val state = LeaseAgreementUiState(landLord = "LandLord Name", phoneNumber = "+1 (555) 987-6543", isSubmitEnabled = false)
    LeaseAgreementScreen(state, onIntent = ::ignoreIntent)
}
