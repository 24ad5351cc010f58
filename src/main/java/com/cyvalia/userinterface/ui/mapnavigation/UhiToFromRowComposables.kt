/*
 * Provides one fixed sample of UhiToFromRow. The white rectangular background is applied before
 * the 16 dp padding, so the padding sits inside the white area.
 */
package com.cyvalia.userinterface.ui.mapnavigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

internal object UhiToFromRowComposables {
    /**
     * Sample row with fixed addresses and padding. onIntent drops every intent, so taps do nothing.
     */
    internal val toFromRow: @Composable () -> Unit = {
        UhiToFromRow(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .padding(16.dp),
            toAddress = "123 somewhere rd",
            fromAddress = "777 lucky st",
            onIntent = { },
        )
    }
}
