package com.fenvotor.android.myuhaul.feature.support.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("unused")
internal object ComposableSingletonsSupportScreenKt {
    /**
     * The LazyItemScope receiver means this 12 dp gap can only run inside a lazy list item.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }
}
