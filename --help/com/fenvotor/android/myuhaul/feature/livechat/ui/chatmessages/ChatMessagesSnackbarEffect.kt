package com.fenvotor.android.myuhaul.feature.livechat.ui.chatmessages

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showSnackbarMessage(
    snackBarMessage: String?,
    snackBarHostState: SnackbarHostState
) {
    // A null message shows nothing. Otherwise this suspends until the short snackbar is dismissed.
    snackBarMessage?.let {
        snackBarHostState.showSnackbar(
            message = it,
            actionLabel = null,
            duration = SnackbarDuration.Short
        )
    }
}
