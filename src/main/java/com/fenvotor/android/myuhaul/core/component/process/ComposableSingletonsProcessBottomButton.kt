/*
 * Holds fixed composable lambdas that preview ProcessBottomButtonLayout in a one-button and a
 * two-button setup. Each preview pairs a layout call with a content lambda that fills the column
 * with a placeholder "Test" text. The two previews differ only in whether a secondary label and a
 * secondary click handler are supplied. Because they live in an object, the lambdas are created
 * once and reused.
 */
package com.fenvotor.android.myuhaul.core.component.process

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_background

/**
 * Preview content for [ProcessBottomButtonLayout].
 */
internal object ComposableSingletonsProcessBottomButton {
    val singleButtonContent: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.fillMaxSize()) {
            Text("Test")
        }
    }

    /**
     * The modifier, the primary label and true are passed by position, so they bind to the
     * layout's first three parameters in declared order. The primary click handler does nothing.
     */
    val singleButtonPreview: @Composable () -> Unit = {
        ProcessBottomButtonLayout(
            Modifier
                .background(fenvotor_background, RectangleShape)
                .padding(horizontal = 16.dp),
            "Sample Button",
            true,
            onPrimaryClick = {},
            content = singleButtonContent
        )
    }

    val twoButtonContent: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.fillMaxSize()) {
            Text("Test")
        }
    }

    /**
     * Adds secondaryText and onSecondaryClick by name, which is what produces the second button;
     * both click handlers do nothing.
     */
    val twoButtonPreview: @Composable () -> Unit = {
        ProcessBottomButtonLayout(
            Modifier
                .background(fenvotor_background, RectangleShape)
                .padding(horizontal = 16.dp),
            "Sample Button",
            true,
            secondaryText = "Secondary Button",
            onSecondaryClick = {},
            onPrimaryClick = {},
            content = twoButtonContent
        )
    }
}
