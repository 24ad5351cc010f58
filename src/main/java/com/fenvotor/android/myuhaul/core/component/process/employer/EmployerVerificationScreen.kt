/*
 * Renders the employer verification step as a stateless Compose screen: a title, a subtitle and
 * three text fields for company, contact and phone, above a bottom Done button. Every field value
 * and the button's enabled flag are read from EmployerVerificationUiState. Each edit or click goes
 * back through onIntent as an EmployerVerificationIntent; nothing is changed here. The caller must
 * turn those intents into a new state for typed text to appear, because the fields show only what
 * the state holds.
 */
package com.fenvotor.android.myuhaul.core.component.process.employer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.process.ProcessBottomButtonLayout
import com.fenvotor.android.myuhaul.core.component.process.ProcessTextField
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.visualtransformation.PhoneNumberVisualTransformation

@Composable
fun EmployerVerificationScreen(
    uiState: EmployerVerificationUiState,
    modifier: Modifier = Modifier,
    onIntent: (EmployerVerificationIntent) -> Unit
) {
    // Theme colors and text styles are read once here and shared by the background and both
    // headings.
    val theme = LocalTheme.current
    // The 16dp horizontal padding is added to the caller's modifier. The Done button's enabled
    // flag comes straight from uiState.isDoneEnabled, which this screen never computes.
    ProcessBottomButtonLayout(
        modifier = modifier.padding(horizontal = 16.dp),
        text = stringResource(R.string.button_done_adding_info),
        enabled = uiState.isDoneEnabled,
        onPrimaryClick = { onIntent(EmployerVerificationIntent.OnDoneClicked) },
    ) {
        // Vertical gaps add up: 16dp spacing here, the fields column's 16dp vertical padding and
        // the first field's 24dp top padding put 56dp between the subtitle and the company field.
        Column(
            modifier = Modifier
                .background(theme.background, RectangleShape)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(R.string.title_employer_verification),
                color = theme.gray800,
                style = theme.fenvotorTypography.headlineXLarge,
            )
            Text(
                stringResource(R.string.subtitle_employer_verification),
                color = theme.gray800,
                style = theme.fenvotorTypography.bodyMedium,
            )
            // No modifier is passed, so the fields column uses only its own padding and width.
            EmployerVerificationFields(
                state = uiState,
                onIntent = onIntent,
            )
        }
    }
}

@Composable
private fun EmployerVerificationFields(
    state: EmployerVerificationUiState,
    modifier: Modifier = Modifier,
    onIntent: (EmployerVerificationIntent) -> Unit
) {
    // Between two fields the gap is the 16dp spacing plus the next field's 16dp top padding, 32dp
    // in total.
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ProcessTextField(
            value = state.companyName,
            onValueChange = { onIntent(EmployerVerificationIntent.OnCompanyNameChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            label = stringResource(R.string.label_company_name),
            placeholder = stringResource(R.string.placeholder_company_name),
        )
        ProcessTextField(
            value = state.contactName,
            onValueChange = { onIntent(EmployerVerificationIntent.OnContactNameChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = stringResource(R.string.label_contact_name),
            placeholder = stringResource(R.string.placeholder_contact_name),
        )
        ProcessTextField(
            value = state.phoneNumber,
            onValueChange = { onIntent(EmployerVerificationIntent.OnPhoneNumberChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = stringResource(R.string.label_phone_number),
            placeholder = stringResource(R.string.placeholder_phone_number),
            visualTransformation = PhoneNumberVisualTransformation(),
        )
    }
}

@Composable
private fun EmployerVerificationPreview() {
    val state = EmployerVerificationUiState(
        companyName = "Example Co",
        contactName = "Jane Sample",
        phoneNumber = "+1 (555) 000-0000",
        isDoneEnabled = true,
    )
    EmployerVerificationScreen(uiState = state, onIntent = {})
}
