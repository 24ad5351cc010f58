/*
 * Supplies the content for a continue button: one centered white 16sp text label taken from the
 * module's string resources.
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
 * As a composable lambda value rather than a function, it can be handed straight to a slot
 * parameter; the copy overrides color, alignment and size but keeps the rest of labelLarge.
 */
internal val continueButtonLabel: @Composable () -> Unit = {
    Text(
        stringResource(R.string.continue_button_text),
        style = MaterialTheme.typography.labelLarge.copy(
            color = Color.White,
            textAlign = TextAlign.Center,
            fontSize = 16.sp
        ),
    )
}
