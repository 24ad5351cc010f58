/*
 * Shows one centered, 16sp line of the update string resource in the title content color, styled
 * from the theme's bodyLarge text.
 */
package com.fenvotor.android.myuhaul.feature.update.presentaions

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.feature.update.R
import theme.ContentColor

object UpdateAlertDialogKt {
    @Composable
    fun updateAlertDialogContent() {

        // Copying bodyLarge changes only size, color and alignment, so the other text settings
        // still follow the theme.
        Text(text = stringResource(R.string.update),
            style= MaterialTheme.typography.bodyLarge.copy(
                fontSize = 16.sp,
                color = ContentColor.title,
                textAlign = TextAlign.Center)
        )

    }

}
