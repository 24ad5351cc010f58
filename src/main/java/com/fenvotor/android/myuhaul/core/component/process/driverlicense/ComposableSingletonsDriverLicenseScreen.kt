/*
 * Renders the driver license screen as an IDE preview, with the bottom sheet hidden and every
 * intent discarded.
 */
package com.fenvotor.android.myuhaul.core.component.process.driverlicense

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Intent handler that ignores its input, so taps in the preview change nothing.
 */
private fun ignoreIntent(intent: DriverLicenseIntent) = Unit

@[Composable Preview]
private fun renderScreen() = DriverLicenseScreen(
    DriverLicenseScreenUiState(
        showTakingPicBottomSheet = false
    ),
    "123",
    ::ignoreIntent
)
