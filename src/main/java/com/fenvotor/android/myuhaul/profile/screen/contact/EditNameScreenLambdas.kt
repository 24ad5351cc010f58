/*
 * Two stored composable lambdas, each rendering one localized label in the theme's titleMedium
 * style as row-scoped slot content.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.feature.profile.R as profileR

/**
 * A top-level value, so all callers share one instance instead of a fresh lambda per
 * recomposition.
 */
internal val editNameCancelLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(profileR.string.profile_cancel),
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * Differs from the cancel lambda only in its string resource.
 */
internal val editNameSaveLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(profileR.string.profile_save),
        style = MaterialTheme.typography.titleMedium
    )
}
