/*
 * Supplies a skip text label as a composable lambda with a RowScope receiver.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenvotor.android.myuhaul.feature.login.R

/**
 * The RowScope receiver matches row-based content slots such as a Material3 Button's; the text
 * takes the surrounding style with no overrides.
 */
internal val skipLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.skip))
}
