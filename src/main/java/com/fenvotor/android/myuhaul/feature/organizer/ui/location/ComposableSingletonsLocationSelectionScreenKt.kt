/*
 * Holds, in one object, the composable pieces of the location selection screen: its title and the
 * cancel and save button labels, each built once and shared by every caller.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography

internal object ComposableSingletonsLocationSelectionScreenKt {
    /**
     * Reads fenvotorTypography directly instead of MaterialTheme.typography, so this title keeps
     * its style even where the surrounding theme swaps typography; copy leaves the shared style
     * unmodified.
     */
    internal val selectLocationTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.select_location),
            style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.SemiBold),
        )
    }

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

    internal val emptyContent: @Composable () -> Unit = {}
}
