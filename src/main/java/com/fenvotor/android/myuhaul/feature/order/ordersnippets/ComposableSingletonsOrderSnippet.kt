/*
 * Provides a shared composable lambda that draws a filled chevron-right icon with no content
 * description.
 */
package com.fenvotor.android.myuhaul.feature.order.ordersnippets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val orderSnippetIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.ChevronRight,
        contentDescription = null)
}
