package com.fenvotor.android.myuhaul.feature.location.navigation

import androidx.compose.runtime.Composable

// Composable content that draws nothing.
internal val emptyBottomSheetContent: @Composable () -> Unit = {}
