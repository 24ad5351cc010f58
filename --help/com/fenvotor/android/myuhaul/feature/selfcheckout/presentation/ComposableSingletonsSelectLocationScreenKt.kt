package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Shared content for the location-selection screen. Each lambda is built once and reused, so
 * recomposition does not create new instances.
 */
object ComposableSingletonsSelectLocationScreenKt {
  /**
   * The logo is decorative, so a null contentDescription lets screen readers skip it. Width is
   * fixed at 150 dp.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Image(
        painter = painterResource(com.fenvotor.android.myuhaul.core.component.R.drawable.ic_logo_fenvotor_panel),
        contentDescription = null,
        modifier = Modifier.width(150.dp)
    )
  }

  /**
   * A black back arrow with no content description.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = null,
        tint = Color.Black
    )
  }
}
