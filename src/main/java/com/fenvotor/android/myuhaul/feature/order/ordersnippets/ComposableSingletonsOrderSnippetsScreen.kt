/*
 * Provides a shared composable lambda that draws the search app bar titled "Order", whose search
 * callback does nothing.
 */
package com.fenvotor.android.myuhaul.feature.order.ordersnippets

import androidx.compose.runtime.Composable
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBarWithSearch

internal val orderSnippetsAppBar: @Composable () -> Unit = {
    FenvotorTextAppBarWithSearch(
        title = "Order",
        onSearch = {}
    )
}
