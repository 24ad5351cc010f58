package com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.feature.location.R

/**
 * Each button content lambda is built once and held in this object, so every reader gets the same
 * instance unless a field is reassigned.
 */
object ComposableSingletonsStoreInfoScreenKt {
    /**
     * Button content showing the reviews label.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.reviews),
        )
    }

    /**
     * Button content showing the photos label.
     */
    internal var lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.photos),
        )
    }
}
