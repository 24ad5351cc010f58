/*
 * Composable pieces for the add-phone-number screen: renderAppBar puts the logo image from
 * renderLogo into the app bar title, and renderSaveButton draws the save label as bold, centered
 * white text.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber

import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar

@Composable
internal fun renderLogo() {
  // Decorative image, so it has no content description; only its height is fixed, at 107dp.
  Image(painter = painterResource(R.drawable.ic_logo_fenvotor_panel), contentDescription = null, modifier = Modifier.height(107.dp))
}

@Composable
internal fun renderAppBar() {
  FenvotorAppBar(
    title = { renderLogo() }
  )
}

@Composable
internal fun renderSaveButton() {
  Text(
    text = stringResource(R.string.save),
    style = MaterialTheme.typography.body1.copy(
      color = Color.White,
      fontSize = 16.sp,
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center
    )
  )
}
