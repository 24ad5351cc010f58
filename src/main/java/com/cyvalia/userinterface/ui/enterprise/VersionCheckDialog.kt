/*
 * Renders the app-update flow as Material 3 alert dialogs, driven by a VersionCheck result and the
 * current UpdateState. VersionCheckDialog first decides whether anything is shown at all. It then
 * picks one private dialog from the download state: an update prompt while idle or after a
 * failure, a progress dialog while downloading, and an install prompt once the file is downloaded.
 * User choices leave only as UpdateIntent values through onIntent, so the caller owns every state
 * change and must pass the new UpdateState back in to move the flow on. Only the optional prompt
 * can be dismissed; the others ignore back presses and outside taps.
 */
package com.cyvalia.userinterface.ui.enterprise

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvalia.mobileapi.featuretoggle.model.VersionCheck
import com.cyvalia.mobileapi.filedownloader.FileDownloaderService
import com.cyvalia.userinterface.common.R

/**
 * Shows the localized update label, and its RowScope receiver lets it sit inside a button's
 * content slot.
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
/**
 * Shows the same install instruction that UpdatedDialog uses as its message.
 */
@Composable
fun installPromptText() {
    Text(stringResource(R.string.please_follow_system_prompts_to_install_update))
}

/**
 * Accent colour for the confirm-button text in the three dialogs that have buttons.
 */
val fenvotor_orange_xml = Color(0xFFFF6418)

/**
 * Non-dismissible prompt for a required update, because onDismissRequest does nothing; its only
 * way out is the button that sends OnUpdate.
 */
@Composable
private fun CriticalUpdateDialog(
    appVersionName: String,
    onAction: (UpdateIntent) -> Unit,
) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                onClick = { onAction(UpdateIntent.OnUpdate) },
                colors = ButtonDefaults.textButtonColors(
                    containerColor = Color.White,
                    contentColor = fenvotor_orange_xml,
                ),
            ) {
                Text(stringResource(R.string.update))
            }
        },
        title = { Text(stringResource(R.string.app_version_update_title, appVersionName)) },
        text = { Text(stringResource(R.string.app_version_critical_update_message, appVersionName)) },
        containerColor = Color.White,
    )
}

@Composable
private fun OptionalUpdateDialog(
    appVersionName: String,
    onAction: (UpdateIntent) -> Unit,
) {
    // Back presses, outside taps and Cancel all send OnDismiss. Cancel is a clickable Text rather
    // than a button, and clickable comes before padding, so the 16dp padding is part of the touch
    // area.
    AlertDialog(
        onDismissRequest = { onAction(UpdateIntent.OnDismiss) },
        confirmButton = {
            TextButton(
                onClick = { onAction(UpdateIntent.OnUpdate) },
                colors = ButtonDefaults.textButtonColors(
                    containerColor = Color.White,
                    contentColor = fenvotor_orange_xml,
                ),
            ) {
                Text(stringResource(R.string.update))
            }
        },
        dismissButton = {
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .clickable(onClick = { onAction(UpdateIntent.OnDismiss) })
                    .padding(16.dp),
            )
        },
        title = { Text(stringResource(R.string.app_version_update_title, appVersionName)) },
        text = { Text(stringResource(R.string.app_version_update_message, appVersionName)) },
        containerColor = Color.White,
    )
}

/**
 * Shown once the file is downloaded and cannot be dismissed; its only button sends OnRetryInstall.
 */
@Composable
private fun UpdatedDialog(
    onAction: (UpdateIntent) -> Unit,
) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                onClick = { onAction(UpdateIntent.OnRetryInstall) },
                colors = ButtonDefaults.textButtonColors(
                    containerColor = Color.White,
                    contentColor = fenvotor_orange_xml,
                ),
            ) {
                Text(stringResource(R.string.cancel))
            }
        },
        title = { Text(stringResource(R.string.installing_update_now)) },
        text = { Text(stringResource(R.string.please_follow_system_prompts_to_install_update)) },
        containerColor = Color.White,
    )
}

/**
 * Progress dialog with no buttons and an empty dismiss handler, so the user cannot close it while
 * a download runs.
 */
@Composable
private fun UpdatingDialog(state: UpdateState.Downloading) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        title = {},
        text = {
            Column {
                Text(stringResource(R.string.installing_update_now))
                Spacer(Modifier.height(8.dp))
                // Indeterminate shows an animated bar with no progress value. Percent is scaled to
                // the 0 to 1 fraction the indicator expects, so a value of 45 becomes 0.45.
                when (state.progressState) {
                    FileDownloaderService.ProgressState.Indeterminate -> LinearProgressIndicator()
                    is FileDownloaderService.ProgressState.Percent -> LinearProgressIndicator(
                        progress = {
                            ((state.progressState as FileDownloaderService.ProgressState.Percent).value / 100.0)
                                .toFloat()
                        },
                    )
                }
            }
        },
        containerColor = Color.White,
    )
}

/**
 * appTitle fills the version placeholder in the prompt strings, and showOptionalDialog selects the
 * dismissible prompt.
 */
@Composable
fun VersionCheckDialog(
    appTitle: String,
    updateState: UpdateState,
    versionCheck: VersionCheck?,
    showOptionalDialog: Boolean = false,
    onIntent: (UpdateIntent) -> Unit,
) {
    // Nothing is shown unless an update is required or the optional dialog was asked for.
    if (versionCheck?.mustUpdate != true && !showOptionalDialog) return
    if (!(versionCheck != null && versionCheck.mustUpdate) && !showOptionalDialog) return
    // An optional request is dropped when the check explicitly reports no newer version, even if
    // mustUpdate is true. A null versionCheck does not match false here, so showOptionalDialog
    // true with no check still shows the optional prompt.
    if (versionCheck?.newerUpdateAvailable == false && showOptionalDialog) return

    // The download state outranks the update kind: while downloading or after the download, the
    // progress or install dialog replaces either prompt.
    when (updateState) {
        is UpdateState.Downloading -> UpdatingDialog(updateState)
        is UpdateState.Downloaded -> UpdatedDialog(onIntent)
        // Failed falls back to the same prompt as Init, so pressing update again sends another
        // OnUpdate. showOptionalDialog outranks mustUpdate: with mustUpdate true,
        // showOptionalDialog true and a newer version available, the dismissible prompt is shown.
        UpdateState.Failed, UpdateState.Init ->
            if (showOptionalDialog) {
                OptionalUpdateDialog(appTitle, onIntent)
            } else {
                CriticalUpdateDialog(appTitle, onIntent)
            }
    }
}
