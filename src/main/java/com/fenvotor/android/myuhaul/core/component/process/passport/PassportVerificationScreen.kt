/*
 * Draws the passport verification form as a stateless Compose screen. Everything shown comes from
 * a PassportVerificationUiState passed in, and every user action becomes a
 * PassportVerificationIntent handed to onIntent. PassportVerificationScreen places a title, a
 * subtitle and the field group inside ProcessBottomButtonLayout, whose primary button sends
 * OnDoneClicked. PassportVerificationFields renders the two text fields and the upload button. A
 * field only shows new text once the caller passes back a state holding it.
 */
package com.fenvotor.android.myuhaul.core.component.process.passport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.process.ProcessBottomButtonLayout
import com.fenvotor.android.myuhaul.core.component.process.ProcessTextField
import com.fenvotor.android.myuhaul.core.component.process.ProcessUploadButton
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme

@Composable
fun PassportVerificationScreen(
    uiState: PassportVerificationUiState,
    modifier: Modifier = Modifier,
    onIntent: (PassportVerificationIntent) -> Unit,
) {
    // Read once here and used for the background colour, the text colours and the typography
    // below.
    val theme = LocalTheme.current
    // Done stays disabled while uiState.isDoneEnabled is false, so the caller alone decides when
    // the form counts as complete; the caller's modifier gets the theme background and 16 dp side
    // padding added after it.
    ProcessBottomButtonLayout(
        text = stringResource(R.string.button_done_adding_info),
        enabled = uiState.isDoneEnabled,
        onPrimaryClick = { onIntent(PassportVerificationIntent.OnDoneClicked) },
        modifier = modifier.background(theme.background).padding(horizontal = 16.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.title_passport_verification),
                style = theme.fenvotorTypography.headlineXLarge,
                color = theme.gray800,
            )

            Text(
                text = stringResource(R.string.subtitle_passport_verification),
                style = theme.fenvotorTypography.bodyMedium,
                color = theme.gray800,
            )

            // The same onIntent is passed down, so field edits and upload taps reach the caller by
            // the same path as Done.
            PassportVerificationFields(
                uiState = uiState,
                onIntent = onIntent,
            )
        }
    }
}

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun PassportVerificationFields(
    uiState: PassportVerificationUiState,
    modifier: Modifier = Modifier,
    onIntent: (PassportVerificationIntent) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The extra 24 dp top padding adds to the column's 16 dp spacing, pushing the first field
        // further below the column's top edge.
        ProcessTextField(
            value = uiState.fullName,
            onValueChange = { onIntent(PassportVerificationIntent.OnFullNameChanged(it)) },
            label = stringResource(R.string.label_full_name),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            placeholder = stringResource(R.string.placeholder_full_name),
        )

        ProcessTextField(
            value = uiState.passportNumber,
            onValueChange = { onIntent(PassportVerificationIntent.OnPassportNumberChanged(it)) },
            label = stringResource(R.string.label_passport_number),
            placeholder = stringResource(R.string.placeholder_passport_number),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        )

        // With the column's 16 dp spacing on each side, this leaves 72 dp between the passport
        // number field and the upload button.
        Spacer(modifier = Modifier.height(40.dp))

        // Taps are caught by the clickable modifier rather than a button callback, and align
        // centres the button even though the column aligns children to the start.
        ProcessUploadButton(
            text = stringResource(R.string.label_upload_passport),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable { onIntent(PassportVerificationIntent.OnUploadClicked) },
        )
    }
}

@Composable
fun PassportVerificationPreview() {
    // Sample state with Done enabled; the empty onIntent means typing or tapping in the preview
    // changes nothing.
    AppTheme {
        PassportVerificationScreen(
            uiState =
                PassportVerificationUiState(
                    fullName = "Test Fname",
                    passportNumber = "123456789",
                    isDoneEnabled = true,
                ),
            onIntent = {},
        )
    }
}
