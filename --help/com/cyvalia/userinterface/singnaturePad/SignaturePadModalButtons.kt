package com.cyvalia.userinterface.singnaturePad

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyvalia.userinterface.common.R

/**
 * Cancel button content for the signature pad modal.
 */
@Composable
fun RowScope.cancelButton() {
    // Label only; the click action belongs to the enclosing button.
    Text(stringResource(R.string.cancel))
}

/**
 * Done button content for the signature pad modal.
 */
@Composable
fun RowScope.doneButton() {
    // Label only; the enclosing button handles the click.
    Text(stringResource(R.string.done))
}
