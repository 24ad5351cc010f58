package com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation

import androidx.compose.runtime.Composable

// Empty content slot.
@Composable
fun mapNavigationLambda() {
}
