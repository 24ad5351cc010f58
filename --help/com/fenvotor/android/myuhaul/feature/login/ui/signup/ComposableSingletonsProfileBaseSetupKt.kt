package com.fenvotor.android.myuhaul.feature.login.ui.signup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography

/**
 * Each lambda is built once when the object loads; the number in its property name is its key.
 */
internal object `ComposableSingletons$ProfileBaseSetupKt` {
  // Title text of the profile setup screen
  internal val `lambda$409747160`: @Composable () -> Unit = {
    Text(
      stringResource(R.string.set_up_profile),
      style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
    )
  }

  // Icon of the profile setup screen
  internal val `lambda$1496562776`: @Composable () -> Unit = {
    Icon(rememberVectorPainter(Icons.Filled.Close), null, tint = Color.White)
  }
}
