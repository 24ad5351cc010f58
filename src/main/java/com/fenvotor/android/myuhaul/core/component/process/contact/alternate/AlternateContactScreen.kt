/*
 * Draws the alternate contact form and turns each user action into an AlternateContactInfoIntent
 * passed to onIntent, keeping no state of its own. The caller supplies AlternateContactUiState.
 * Field edits go out as OnContactInfoChange, and new values show only once the caller passes back
 * a new state. The submit button's enabled flag comes from isDoneEnabled, while the add-driver and
 * import actions carry no such check here.
 */
package com.fenvotor.android.myuhaul.core.component.process.contact.alternate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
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
import com.fenvotor.android.myuhaul.core.component.process.ProcessContactInfoField
import com.fenvotor.android.myuhaul.core.component.process.ProcessUploadButton
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme

@Composable
fun AlternateContactScreen(
    uiState: AlternateContactUiState,
    onIntent: (AlternateContactInfoIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val theme = LocalTheme.current

    // Background comes before padding, so the theme colour also fills the 16 dp side margins.
    ProcessBottomButtonLayout(
        text = stringResource(R.string.submit),
        enabled = uiState.isDoneEnabled(),
        secondaryText = stringResource(R.string.button_add_additional_driver),
        onSecondaryClick = {
            onIntent(AlternateContactInfoIntent.OnAddAdditionalDriverClicked)
        },
        onPrimaryClick = {
            onIntent(AlternateContactInfoIntent.OnDoneClicked)
        },
        modifier = modifier
            .background(color = theme.background)
            .padding(horizontal = 16.dp),
    ) {
        Text(
            text = stringResource(R.string.title_alternate_contact),
            style = theme.fenvotorTypography.headlineXLarge,
        )

        Text(
            text = stringResource(R.string.subtitle_alternate_contact),
            style = theme.fenvotorTypography.bodyMedium,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Forwards each changed ContactInfo as an intent without storing it here.
        ProcessContactInfoField(
            contactInfo = uiState.contactInfo,
            onContactInfoChange = {
                onIntent(AlternateContactInfoIntent.OnContactInfoChange(it))
            }
        )

        Spacer(modifier = Modifier.height(40.dp))

        val importContactLabel = stringResource(R.string.label_import_contact)
        // Modifier.align with a horizontal alignment needs a column-style scope, which this
        // content lambda provides. The tap handling is attached through the modifier.
        ProcessUploadButton(
            text = importContactLabel,
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .clickable(
                    onClick = {
                        onIntent(AlternateContactInfoIntent.OnImportContactClicked)
                    }
                ),
        )
    }
}

@Composable
@Preview
private fun SampleAlternateContactScreen() {
    AppTheme {
        // The default state has an empty contact, so submit previews disabled.
        AlternateContactScreen(AlternateContactUiState(), onIntent = {})
    }
}
