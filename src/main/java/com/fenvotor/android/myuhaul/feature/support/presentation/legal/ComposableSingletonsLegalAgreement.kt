/*
 * Holds the legal agreement screen's back icon as a top-level composable lambda and exposes that
 * same instance through the object's lambda_1 field.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.legal

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$LegalAgreementKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: (@Composable () -> Unit) = legalAgreementBackIcon
}

// Black back-arrow navigation icon for the legal agreement top bar.
internal val legalAgreementBackIcon: (@Composable () -> Unit) =
    @Composable {
        // A null contentDescription marks the icon as decorative, so accessibility services do not
        // announce it.
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = Color.Black)
    }
