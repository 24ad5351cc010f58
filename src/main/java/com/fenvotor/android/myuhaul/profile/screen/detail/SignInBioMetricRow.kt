/*
 * Shows a full-width biometric sign-in toggle whose checked state belongs to the caller: a tap
 * reports the inverted isChecked through onCheckedChange, and the switch only moves once the
 * caller passes the new value back. Without a password the row is disabled and an explanatory note
 * appears below it.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.feature.profile.R

@Composable
fun SignInBioMetricRow(
    hasPassword: Boolean,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = hasPassword) { onCheckedChange(!isChecked) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween) {
            Text(stringResource(R.string.biometrics), style = MaterialTheme.typography.bodyLarge)
            // A null onCheckedChange makes the Switch display-only, so each tap is handled once,
            // by the row.
            Switch(checked = isChecked, enabled = hasPassword, onCheckedChange = null)
        }

        if (!hasPassword) {
            Text(
                stringResource(R.string.biometrics_require_a_password_please_create_a_password_to_enable),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
@Preview
fun SignInBioMetricRowPreview() {
    // This previews a disabled row with a checked switch, plus the password note.
    SignInBioMetricRow(hasPassword = false, isChecked = true, onCheckedChange = {})
}
