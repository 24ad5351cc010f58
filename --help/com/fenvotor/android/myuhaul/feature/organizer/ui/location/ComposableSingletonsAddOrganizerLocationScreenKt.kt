package com.fenvotor.android.myuhaul.feature.organizer.ui.location

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.core.component.R

/**
 * Each slot is one stored lambda instance, so the screen gets the same object on every
 * recomposition.
 */
internal object ComposableSingletonsAddOrganizerLocationScreenKt {
    internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.action_cancel),
            style = MaterialTheme.typography.titleMedium,
        )
    }

    internal val saveButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.action_save),
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * Shared no-op slot for places that need content but show nothing.
     */
    internal val emptyContent: @Composable () -> Unit = {}
}
