package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.feature.selfcheckout.R

object ComposableSingletonsSelfCheckoutScreenKt {
  /**
   * RowScope receiver: this label can only fill a slot that expects RowScope content, such as a
   * button's content.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.continue_)
    )
  }

  /**
   * Same slot shape as lambda_1, showing the start-over label.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.start_over)
    )
  }

  /**
   * Same 150 dp logo as on the location screen. It is decorative, so there is no content
   * description.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Image(
        painter = painterResource(com.fenvotor.android.myuhaul.core.component.R.drawable.ic_logo_fenvotor_panel),
        contentDescription = null,
        modifier = Modifier.width(150.dp)
    )
  }

  internal val lambda_4: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = null,
        tint = Color.Black
    )
  }

  /**
   * The search icon is tinted light gray, unlike the black back arrow, and has no content
   * description.
   */
  internal val lambda_5: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = null,
        tint = Color.LightGray
    )
  }
}
