/*
 * Renders two localized labels as plain Text composables with no click handling of their own: a
 * skip label in the default text style, and a continue label built from the theme's labelLarge
 * style.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R

/**
 * Needs a RowScope receiver, so it can be called only inside that scope.
 */
@Composable
fun RowScope.SkipButton() {
    Text(
        text = stringResource(R.string.skip),
    )
}

@Composable
fun ContinueButton() {
    // Uses labelLarge, unlike GetStartedButton's bodyLarge.
    val buttonTypography = MaterialTheme.typography.labelLarge
    // copy keeps labelLarge's font family and weight while forcing white, 16sp, centered text.
    Text(
        text =stringResource(R.string.continue_button_text),
        style = buttonTypography.copy(color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center)
    )
}
