package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.feature.organizer.R

/**
 * Private top-level functions are visible only in their own file, so this CancelButton does not
 * clash with the same-named ones elsewhere in the package.
 */
@Composable
private fun RowScope.CancelButton() {
    Text(text = stringResource(R.string.cancel_button))
    // The 8.dp Spacer comes after the label, so inside the Row it adds gap only to the right of
    // the text.
    Spacer(Modifier.width(8.dp))
}
