package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.core.component.R

/**
 * R here is the core component module's, so these labels use its shared action strings, not the
 * organizer's.
 */
@Composable
private fun RowScope.ConfirmButton() {
    Text(text = stringResource(R.string.action_ok))
}

@Composable
private fun RowScope.CancelButton() {
    Text(text = stringResource(R.string.action_cancel))
}
