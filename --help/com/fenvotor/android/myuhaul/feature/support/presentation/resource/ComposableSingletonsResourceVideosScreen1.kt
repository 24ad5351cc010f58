package com.fenvotor.android.myuhaul.feature.support.presentation.resource

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Black back-arrow navigation icon for the resource videos top bar.
internal val resourceVideosBackIcon: (@Composable () -> Unit) =
    @Composable {
        // A null contentDescription makes screen readers skip the icon, and the fixed black tint
        // ignores the theme.
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = Color.Black)
    }
