/*
 * Draws a verification screen with a title, a subtitle and one tappable card for each
 * VerificationType entry, placed above a bottom primary button. The screen keeps no state of its
 * own. It reads state.verified to decide which cards are highlighted and
 * state.isGetVerifiedEnabled to enable the button. Taps go back through onIntent as OnToggle(type)
 * or OnGetVerifiedClicked, so the caller must supply a new state before any change appears. The
 * preview passes a fixed state with Employer selected and ignores all intents.
 */
package com.fenvotor.android.myuhaul.core.component.process.additionalVerification

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.additionalVerification.VerificationType
import com.fenvotor.android.myuhaul.core.component.process.ProcessBottomButtonLayout
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme

/**
 * Card for one option: when selected it gets a 2dp brand700 border on a brand100 background, and
 * otherwise a gray50 background with no border.
 */
@Composable
private fun VerificationOptionCard(
    type: VerificationType,
    selected: Boolean,
    onClick: () -> Unit
) {
    val theme = LocalTheme.current
    // The title is resolved once here and used both as the visible text and as the image's content
    // description.
    val title = stringResource(type.titleRes)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp) // fixed card height
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        border = if (selected) BorderStroke(2.dp, theme.brand700) else null,
        colors = CardDefaults.cardColors(
            containerColor = if (selected) theme.brand100 else theme.gray50
        )
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the row width the icon leaves free, which pushes the
            // image to the trailing edge.
            Text(
                text = title,
                style = theme.fenvotorTypography.headlineXSmall,
                color = theme.gray900,
                modifier = Modifier.weight(1f)
            )

            Image(
                painter = painterResource(id = type.iconRes),
                contentDescription = title,
                modifier = Modifier.height(92.dp)
            )
        }
    }
}

@Composable
fun AdditionalCustomerVerificationPreview() {

    // Only Employer is in the set, so its card is drawn highlighted and every other card is drawn
    // plain.
    val previewState = AdditionalCustomerVerificationUiState(
        verified = setOf(VerificationType.Employer)
    )

    AdditionalCustomerVerificationScreen(
        state = previewState,
        modifier = Modifier,
        onIntent = {} //just ignore it in preview
    )
}

@Composable
fun AdditionalCustomerVerificationScreen(
    state: AdditionalCustomerVerificationUiState,
    modifier: Modifier = Modifier,
    onIntent: (AdditionalCustomerVerificationIntent) -> Unit
) {
    val theme = LocalTheme.current
    val buttonText = stringResource(R.string.button_get_verified)

    // The padding is chained onto the caller's modifier, so modifiers passed in are kept; the
    // button's enabled flag comes straight from the state.
    ProcessBottomButtonLayout(
        modifier = modifier.padding(horizontal = 16.dp),
        text = buttonText,
        enabled = state.isGetVerifiedEnabled,
        onPrimaryClick = { onIntent(AdditionalCustomerVerificationIntent.OnGetVerifiedClicked) }
    ) {
        Column(
            modifier = Modifier
                .background(theme.background)
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Title
            Text(
                text = stringResource(R.string.title_additional_customer_verification),
                style = theme.fenvotorTypography.headlineXLarge,
                color = theme.gray800
            )

            // Subtitle
            Text(
                text = stringResource(R.string.subtitle_additional_customer_verification),
                style = theme.fenvotorTypography.bodyMedium,
                color = theme.gray800
            )

            // Cards appear in the declaration order of VerificationType.entries. A card counts as
            // selected when its type is in state.verified, and a tap only sends OnToggle, leaving
            // the change to whoever handles the intent.
            VerificationType.entries.forEach { type ->
                VerificationOptionCard(
                    type = type,
                    selected = state.verified.contains(type),
                    onClick = { onIntent(AdditionalCustomerVerificationIntent.OnToggle(type)) }
                )
            }
        }
    }
}
