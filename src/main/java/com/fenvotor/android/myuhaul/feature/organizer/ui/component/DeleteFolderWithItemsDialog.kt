package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.feature.organizer.R

/**
 * The two delete choices differ only in their label string; both read from the organizer module's
 * resources.
 */
@Composable
private fun RowScope.DeleteItemsButton() {
    Text(text = stringResource(R.string.btn_delete_items))
}

@Composable
private fun RowScope.DeleteFolderOnlyButton() {
    Text(text = stringResource(R.string.btn_delete_folder_only))
}

@Composable
private fun RowScope.CancelButton() {
    Text(text = stringResource(R.string.cancel))
}
