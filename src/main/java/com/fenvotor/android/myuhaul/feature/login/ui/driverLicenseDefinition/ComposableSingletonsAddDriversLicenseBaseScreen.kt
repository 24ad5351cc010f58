/*
 * Draws the localized "get started" label as white, bold, centered 16sp text based on the theme's
 * bodyLarge style.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.driverLicenseDefinition

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.fenvotor.android.myuhaul.feature.login.R

val getStartedText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.get_started),
        style = MaterialTheme.typography.bodyLarge.copy(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
}
