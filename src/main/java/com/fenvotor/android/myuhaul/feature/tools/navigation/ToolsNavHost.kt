package com.fenvotor.android.myuhaul.feature.tools.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

// Tools destination content; currently renders nothing.
internal val toolsComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
}
