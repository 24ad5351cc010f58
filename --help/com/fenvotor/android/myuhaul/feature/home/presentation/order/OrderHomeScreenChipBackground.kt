package com.fenvotor.android.myuhaul.feature.home.presentation.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_chip_background

/**
 * Returns the theme's shared chip colour unchanged, so callers stay in step with the theme.
 */
@Composable
fun OrderHomeScreenChipBackground(): Color = fenvotor_chip_background
