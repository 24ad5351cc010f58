/*
 * Holds one shared composable lambda that draws a white, 16sp, centered Take Photo label based on
 * the labelLarge style of the current MaterialTheme.
 */
package com.fenvotor.android.myuhaul.core.component.mlkit

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsFaceDetectionPreview {
    // Composable lambda that renders the "Take Photo" label with a 16sp centered style.
    internal val `lambda$1914615904`: @Composable () -> Unit = {
        Text(
            "Take Photo",
            style = MaterialTheme.typography.labelLarge.copy(
                color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center,
            ),
        )
    }
}
