/*
 * Two stored composable lambdas render the localized cancel and save labels in titleMedium text,
 * for use wherever a RowScope content block is expected.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.feature.profile.R as profileR

/**
 * The string and typography are looked up at composition time, so the label follows the current
 * locale and theme.
 */
internal val editPhoneCancelLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(profileR.string.profile_cancel),
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * The RowScope receiver goes unused; the Text simply sits inside the caller's row.
 */
internal val editPhoneSaveLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(profileR.string.profile_save),
        style = MaterialTheme.typography.titleMedium
    )
}
