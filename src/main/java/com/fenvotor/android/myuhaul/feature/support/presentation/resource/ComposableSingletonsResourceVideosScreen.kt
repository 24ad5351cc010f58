/*
 * Keeps the resource videos screen's back icon and list spacer as top-level composable lambdas.
 * Each one is re-exposed through a numbered field of an internal object, and that field holds the
 * same reference.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.resource

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The object is internal, so its numbered aliases are visible only within this module.
 */
internal object ComposableSingletonsResourceVideosScreen {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: (@Composable () -> Unit) = resourceVideosBackIcon

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: (@Composable LazyItemScope.() -> Unit) = resourceVideosItemSpacer
}

// Black back-arrow navigation icon for the resource videos top bar.
internal val resourceVideosBackIcon: (@Composable () -> Unit) =
    @Composable {
        // A null contentDescription leaves the icon unannounced by screen readers, and the black
        // tint replaces the theme's content color.
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = Color.Black)
    }

// 12dp vertical gap used as a list item.
internal val resourceVideosItemSpacer: (@Composable LazyItemScope.() -> Unit) = @Composable {
    Spacer(modifier = Modifier.height(12.dp))
}
