package com.fenvotor.android.myuhaul.feature.support.presentation.contactUS

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 12dp vertical gap used as a list item.
internal val contactUsItemSpacer: (@Composable LazyItemScope.() -> Unit) = @Composable {
    // The LazyItemScope receiver means this can only run as lazy list item content.
    Spacer(modifier = Modifier.height(12.dp))
}
