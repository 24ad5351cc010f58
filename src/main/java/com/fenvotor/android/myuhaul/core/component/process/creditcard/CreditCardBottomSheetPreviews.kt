/*
 * Shows CreditCardScreen and CreditCardBottomSheet in light and dark previews. Both get
 * getSampleCreditCard() and empty callbacks, so their layouts can be checked without real save or
 * dismiss handling.
 */
package com.fenvotor.android.myuhaul.core.component.process.creditcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun previewCreditCardScreen() {
    CreditCardScreen(
        card = getSampleCreditCard(),
        onClose = {},
        onSave = {}
    )
}

@PreviewLightDark
@Composable
private fun previewCreditCardBottomSheet() {
    CreditCardBottomSheet(
        card = getSampleCreditCard(),
        onSaveCreditCard = {},
        onDismiss = {}
    )
}
