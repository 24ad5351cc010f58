/*
 * Supplies a get-started label: centered white 16sp text from the module's string resources.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.fenvotor.android.myuhaul.feature.login.R

/**
 * Unlike continueButtonLabel, it builds on bodyLarge rather than labelLarge, and it has no
 * RowScope receiver, so it fits slots that take a plain composable lambda.
 */
internal val getStartedLabel: @Composable () -> Unit = {
    Text(
        stringResource(R.string.get_started),
        style = MaterialTheme.typography.bodyLarge.copy(
            color = Color.White,
            textAlign = TextAlign.Center,
            fontSize = 16.sp
        ),
    )
}
