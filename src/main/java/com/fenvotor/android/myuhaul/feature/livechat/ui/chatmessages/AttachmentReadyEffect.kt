/*
 * Shows a long snackbar announcing a ready attachment, with Download and dismiss actions, and
 * calls the click callback only when Download is tapped.
 */
package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages.data.MessageItem
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showAttachmentReady(
    snackBarHostState: SnackbarHostState,
    onMediaMessageClick: (Long, String) -> Unit,
    msg: MessageItem
) {
    // Suspends until the snackbar is dismissed, times out or its action is tapped.
    val snackBarResult = snackBarHostState.showSnackbar(
        message = "Attachment Ready",
        actionLabel = "Download",
        withDismissAction = true,
        duration = SnackbarDuration.Long
    )
    if (snackBarResult == SnackbarResult.ActionPerformed) {
        // A missing attachment or file name is passed on as an empty string.
        onMediaMessageClick(msg.index, msg.attachment?.fileName.orEmpty())
    }
}
