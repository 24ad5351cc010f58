package com.cyvalia.userinterface.singnaturePad

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyvalia.userinterface.common.R

/**
 * Content of the button for clearing the signature pad.
 */
@Composable
fun RowScope.clearTextButton() {
    // The RowScope receiver limits this label to a Row, such as a button's content slot.
    Text(stringResource(R.string.signature_clear_text))
}
