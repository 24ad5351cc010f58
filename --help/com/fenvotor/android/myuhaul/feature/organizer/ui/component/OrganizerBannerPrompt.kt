package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.feature.organizer.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.locationBannerBackground
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_textColor
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerAccessState
import androidx.compose.foundation.layout.Row

/**
 * Each button reads a link_organizer_button_* string, so wording changes belong in resources.
 */
@Composable
private fun RowScope.ReturnButton() {
    Text(text = stringResource(R.string.link_organizer_button_return))
}

@Composable
private fun RowScope.SignInButton() {
    Text(text = stringResource(R.string.link_organizer_button_sign_in))
}

@Composable
private fun RowScope.LinkButton() {
    Text(text = stringResource(R.string.link_organizer_button_link))
}

@Composable
internal fun OrganizerBannerPrompt(
    state: OrganizerAccessState?,
    onSignInClick: () -> Unit,
) {
    // A null state and every state other than the two not-signed-in ones fall to else, so nothing
    // is drawn and no space is taken.
    when (state) {
        OrganizerAccessState.NotSignedInNoData -> OrganizerAccountStateBanner(
            message = stringResource(R.string.organizer_sign_in_message_no_data),
            onItemClick = { onSignInClick() },
        )

        OrganizerAccessState.NotSignedInDataExists -> OrganizerAccountStateBanner(
            message = stringResource(R.string.organizer_sign_in_message_has_data),
            onItemClick = { onSignInClick() },
        )

        else -> Unit
    }
}

/**
 * The caller supplies the text, and the area inside the padding acts as a single tap target.
 */
@Composable
fun OrganizerAccountStateBanner(
    message: String,
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit,
) {
    // Order matters: the background fills the whole box, but clickable comes after padding, so
    // taps in the 16 dp side and 8 dp top and bottom margins are ignored.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = locationBannerBackground)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { onItemClick() },
    ) {
        // This 12 dp adds to the box's 16 dp, giving 28 dp from each side edge to the icon and
        // text.
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative, so the message text carries the meaning for screen readers.
            Icon(
                imageVector = Icons.Filled.AccountCircle,
                contentDescription = null,
                tint = fenvotor_textColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = message,
                color = fenvotor_textColor,
                style = fenvotorTypography.labelLarge
            )
        }
    }
}

@Composable
fun LinkOrganizerBottomSheet(
    onLinkToAccount: () -> Unit,
    onSignInDifferentAccount: () -> Unit,
    onReturnToTools: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(R.string.link_organizer_title),
            color = fenvotor_textColor,
            style = fenvotorTypography.titleLarge
        )
        Text(
            text = stringResource(R.string.link_organizer_message),
            color = fenvotor_textColor,
            style = fenvotorTypography.bodyLarge
        )
        // The spacer is itself a column item, so spacedBy adds 16 dp on each side of it: 16 + 8 +
        // 16 = 40 dp between the message and the first button.
        Spacer(modifier = Modifier.height(8.dp))
        Button(
            onClick = onLinkToAccount,
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.medium
        ) {
            Text(text = stringResource(R.string.link_organizer_file_to_account))
        }
        OutlinedButton(
            onClick = onSignInDifferentAccount,
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.medium
        ) {
            Text(text = stringResource(R.string.link_organizer_sign_in_different_account))
        }
        TextButton(
            onClick = onReturnToTools,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.link_organizer_return_to_tools))
        }
    }
}
