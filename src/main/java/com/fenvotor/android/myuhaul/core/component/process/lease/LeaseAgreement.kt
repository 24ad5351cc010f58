/*
 * Renders a lease agreement form in Compose, with a title, a subtitle, landlord name and phone
 * fields, an upload button and a bottom submit button. State comes in as LeaseAgreementUiState,
 * and each user action goes out as a LeaseAgreementIntent through the single onIntent callback.
 * Neither composable keeps state of its own, so typed text only appears once the caller passes
 * updated state back in.
 */
package com.fenvotor.android.myuhaul.core.component.process.lease

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.process.ProcessBottomButtonLayout
import com.fenvotor.android.myuhaul.core.component.process.ProcessTextField
import com.fenvotor.android.myuhaul.core.component.process.ProcessUploadButton
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.visualtransformation.PhoneNumberVisualTransformation

/**
 * Lays out the editable part of the form in a vertical column spaced by 16dp, reading values from
 * state and reporting every change or tap as an intent.
 */
@Composable
private fun LeaseAgreementFields(
    state: LeaseAgreementUiState,
    modifier: Modifier = Modifier,
    onIntent: (LeaseAgreementIntent) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each keystroke sends the whole new text, and the field shows state.landLord, so the text
        // is lost unless the state holder stores it.
        ProcessTextField(
            value = state.landLord,
            onValueChange = { onIntent(LeaseAgreementIntent.OnLandLordNameChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            label = stringResource(R.string.label_land_lord_name),
            placeholder = stringResource(R.string.landlord_place_holder),
        )

        // PhoneNumberVisualTransformation only changes how the number is drawn, so
        // OnPhoneNumberChanged carries the raw typed text and state.phoneNumber holds that raw
        // form.
        ProcessTextField(
            value = state.phoneNumber,
            onValueChange = { onIntent(LeaseAgreementIntent.OnPhoneNumberChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = stringResource(R.string.phone_number),
            placeholder = stringResource(R.string.phone_number_place_holder),
            visualTransformation = PhoneNumberVisualTransformation(),
        )

        Spacer(modifier = Modifier.height(40.dp))

        // The tap is caught by a clickable modifier placed after the centering alignment, and it
        // sends OnUploadClicked with no data attached.
        ProcessUploadButton(
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .clickable {
                    onIntent(LeaseAgreementIntent.OnUploadClicked)
                },
            text = stringResource(R.string.upload_lease_agreement),
        )
    }
}

/**
 * The preview uses a default state and a no-op handler, so typing in an interactive preview leaves
 * the fields unchanged.
 */
@Preview
@Composable
fun LeaseAgreementPreview() = AppTheme {
    LeaseAgreementScreen(
        uiState = LeaseAgreementUiState(),
        onIntent = {},
    )
}

@Composable
fun LeaseAgreementScreen(
    uiState: LeaseAgreementUiState,
    modifier: Modifier = Modifier,
    onIntent: (LeaseAgreementIntent) -> Unit,
) {
    // The theme is read once and supplies colour and typography for both headings.
    val fenvotorTheme = LocalTheme.current
    val isSubmitEnabled = uiState.isSubmitEnabled


    // Whether submit can be pressed comes only from uiState.isSubmitEnabled, so any validation
    // belongs to whatever computes that flag; a press just sends OnSubmitClicked.
    ProcessBottomButtonLayout(
        text = stringResource(R.string.submit),
        enabled = isSubmitEnabled,
        modifier = modifier.padding(horizontal = 16.dp),

        onPrimaryClick = {
            onIntent(LeaseAgreementIntent.OnSubmitClicked)
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    text = stringResource(R.string.current_lease_agreement),
                    color = fenvotorTheme.gray800,
                    style = fenvotorTheme.fenvotorTypography.headlineXLarge,
                )

                Text(
                    text = stringResource(R.string.subtitle_lease_agreement),
                    color = fenvotorTheme.gray800,
                    style = fenvotorTheme.fenvotorTypography.bodyMedium,
                )

                // The fields get the default modifier, so their own 16dp vertical padding adds to
                // the column's 16dp spacing.
                LeaseAgreementFields(
                    state = uiState,
                    onIntent = onIntent,
                )
            }
        },
    )
}
