package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Each lambda is built once when the object initializes, so every composition passes the same
 * instance.
 */
object ComposableSingletonsExternalStoragePermissionKt {
    /**
     * The RowScope receiver matches the content slot of Material3 buttons.
     */
    internal val goToSettingsButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.go_to_settings))
    }

    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel))
    }

    internal val storagePermissionNeededText: @Composable () -> Unit = {
        Text(stringResource(R.string.storage_permission_needed))
    }

    internal val storageAccessMessageText: @Composable () -> Unit = {
        Text(stringResource(R.string.storage_access_message))
    }
}
