package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.feature.organizer.R

/**
 * The RowScope receiver means these can only be called from inside a Row's content lambda.
 */
@Composable
private fun RowScope.CancelButton() {
    Text(text = stringResource(R.string.cancel))
}

@Composable
private fun RowScope.DeleteButton() {
    Text(text = stringResource(R.string.delete))
}
