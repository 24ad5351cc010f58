/*
 * Draws the verify-contact step as a stateless screen. It reads everything it shows from the given
 * UI state and reports every tap or field edit upward as an intent, so the caller makes all state
 * changes. The Done button's enabled flag comes from the state's own check, so Done turns on only
 * once all three contact fields hold non-blank text.
 */
package com.fenvotor.android.myuhaul.core.component.process.contact.verify

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.process.ContactInfo
import com.fenvotor.android.myuhaul.core.component.process.ProcessBottomButtonLayout
import com.fenvotor.android.myuhaul.core.component.process.ProcessContactInfoField
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme

/**
 * Sample with all three fields filled, so isDoneEnabled is true and the Done button renders
 * enabled.
 */
@Composable
private fun SampleVerifyContactInfoScreen() {
    AppTheme {
        VerifyContactInfoScreen(
            uiState = VerifyContactInfoUiState(
                contactInfo = ContactInfo(
                    firstName = "John",
                    lastName = "Doe",
                    phoneNumber = "+1 (555) 123-4567"
                )
            ),
            onIntent = {}
        )
    }
}

/**
 * Keeps no state of its own: every action goes out through onIntent, and the contact info comes
 * only from uiState.
 */
@Composable
fun VerifyContactInfoScreen(
    uiState: VerifyContactInfoUiState,
    onIntent: (VerifyContactInfoIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val fenvotorTheme = LocalTheme.current
    val doneButtonText = stringResource(R.string.button_done_adding_info)
    val addAdditionalDriverButtonText =
        stringResource(R.string.button_add_additional_driver)

    // Background is applied before padding, so the theme colour also fills the 16dp side margins.
    ProcessBottomButtonLayout(
        modifier = modifier
            .background(fenvotorTheme.background)
            .padding(horizontal = 16.dp),
        text = doneButtonText,
        enabled = uiState.isDoneEnabled(),
        secondaryText = addAdditionalDriverButtonText,
        onSecondaryClick = { onIntent(VerifyContactInfoIntent.OnAddAdditionalDriverClicked) },
        onPrimaryClick = { onIntent(VerifyContactInfoIntent.OnDoneClicked) }
    ) {
        Text(
            text = stringResource(R.string.title_verify_contact_info),
            style = fenvotorTheme.fenvotorTypography.headlineXLarge
        )

        Text(
            text = stringResource(R.string.subtitle_verify_contact_info),
            color = fenvotorTheme.gray800,
            style = fenvotorTheme.fenvotorTypography.bodyMedium
        )

        Spacer(Modifier.height(24.dp))

        // Each edit is wrapped in OnContactInfoChange with the whole ContactInfo that the field
        // reports, not only the changed part.
        ProcessContactInfoField(
            contactInfo = uiState.contactInfo,
            onContactInfoChange = { onIntent(VerifyContactInfoIntent.OnContactInfoChange(it)) }
        )
    }
}
