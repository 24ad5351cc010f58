package com.cyvalia.userinterface.ui.enterprise

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cyvalia.userinterface.common.R

/**
 * The RowScope receiver means this can only be called inside Row-scoped content, such as a
 * Button's content lambda.
 */
@Composable
fun RowScope.updateButtonContent() {
    Text(
        text = stringResource(R.string.update)
    )
}
@Composable
fun RowScope.updateButtonPreview() {
    Text(
        text = stringResource(R.string.update)
    )
}
@Composable
fun RowScope.updateButtonVariant() {
    Text(
        text = stringResource(R.string.update)
    )
}
@Composable
fun installPromptText() {
    Text(stringResource(R.string.please_follow_system_prompts_to_install_update))
}
