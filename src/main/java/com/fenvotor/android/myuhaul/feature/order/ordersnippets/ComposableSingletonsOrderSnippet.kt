package com.fenvotor.android.myuhaul.feature.order.ordersnippets

import Ja.o3
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Null content description marks the icon as decorative, so accessibility services skip it.
 */
internal val orderSnippetIcon: @Composable () -> Unit = {
    Icon(imageVector = o3.a(),
        contentDescription = null)
}
