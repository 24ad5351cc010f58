package com.fenvotor.android.myuhaul.feature.organizer.ui.tags

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.organizer.R

/**
 * Emits no UI at all.
 */
@Composable
fun PlaceholderContent() {
}

/**
 * The RowScope receiver means these can only be called inside a Row-scoped content lambda.
 */
@Composable
fun RowScope.SaveButtonContent() {
    // Only the save label gets the h style.
    Text(text = stringResource(id = R.string.save), style = fenvotorTypography.titleMedium)
}

@Composable
fun RowScope.CancelButtonContent() {
    Text(text = stringResource(id = R.string.cancel))
}
