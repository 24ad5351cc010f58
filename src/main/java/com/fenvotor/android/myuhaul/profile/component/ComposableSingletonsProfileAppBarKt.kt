package com.fenvotor.android.myuhaul.profile.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable singleton for the Sign Out button label in the ProfileAppBar.
 */
@Suppress("PropertyName")
internal object ComposableSingletonsProfileAppBarKt {
    /**
     * One shared instance is reused on every use, and the label is a fixed literal.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = "Sign Out")
    }
}
