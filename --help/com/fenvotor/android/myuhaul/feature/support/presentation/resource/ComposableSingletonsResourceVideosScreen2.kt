package com.fenvotor.android.myuhaul.feature.support.presentation.resource

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 12dp vertical gap used as a list item.
internal val resourceVideosItemSpacer: (@Composable LazyItemScope.() -> Unit) = @Composable {
    // Only callable as lazy list item content, because of the LazyItemScope receiver.
    Spacer(modifier = Modifier.height(12.dp))
}
