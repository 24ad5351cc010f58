/*
 * Holds the resource screen's back icon as a top-level composable lambda and exposes that same
 * instance through the object's lambda_1 field.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.resource

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$ResourceScreenKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: (@Composable () -> Unit) = resourceBackIcon
}

// Black back-arrow navigation icon for the resource screen top bar.
internal val resourceBackIcon: (@Composable () -> Unit) =
    @Composable {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = Color.Black)
    }
