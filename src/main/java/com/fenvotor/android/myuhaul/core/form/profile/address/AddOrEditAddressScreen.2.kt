package com.fenvotor.android.myuhaul.core.form.profile.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.core.component.R

/**
 * The RowScope receiver means this can only be called inside a Row.
 */
@Composable
private fun RowScope.renderCancelButton() {
    Text(
        text = stringResource(R.string.action_cancel),
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * Same RowScope restriction as the cancel button.
 */
@Composable
private fun RowScope.renderSaveButton() {
    Text(
        text = stringResource(R.string.action_save),
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
private fun renderPlaceholder() {
    // no-op
}
