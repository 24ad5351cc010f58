/*
 * Draws a Material 3 button with a 4 dp rounded shape, and its body depends on state: a 24 dp
 * progress spinner while loading, otherwise caller-supplied content, otherwise an optional icon
 * followed by a text label. Margins, padding and minimum height arrive as Double values and are
 * converted to dp. The flags isFullWith and isContentCenter together decide whether the label row
 * stretches and how it aligns.
 */
package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Defaults give full width, a 48 dp minimum height and 12 dp inner padding on each axis;
 * enabledContentStyle is applied to the label whether or not the button is enabled.
 */
@Composable
fun FenvotorButton(
    modifier: Modifier = Modifier,
    text: String = "",
    horizontalMargin: Double = 0.0,
    verticalMargin: Double = 0.0,
    enabledBackgroundColor: Color = Color(0xFFFF6418),
    enabledContentStyle: TextStyle = MaterialTheme.typography.labelLarge.copy(
        color = Color.White,
        fontSize = 16.sp,
    ),
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    horizontalContentPadding: Double = 12.0,
    verticalContentPadding: Double = 12.0,
    isFullWith: Boolean = true,
    isContentCenter: Boolean = true,
    isLoading: Boolean = false,
    icon: (@Composable () -> Unit)? = null,
    minHeight: Double = 48.0,
    iconTintColor: Color? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val shape = RoundedCornerShape(4.dp)
    // run keeps the caller's modifier first, so fillMaxWidth is appended after anything the caller
    // already set.
    val fullWidthAbleModifier = modifier.run {
        if (isFullWith) {
            fillMaxWidth()
        } else {
            this
        }
    }
    // Margins are applied as padding after fillMaxWidth, so they inset the button within the full
    // width instead of widening it. Disabled uses the same container colour as enabled, so the
    // background stays the same when enabled is false.
    Button(
        enabled = enabled,
        modifier = fullWidthAbleModifier
            .padding(
                horizontal = horizontalMargin.dp,
                vertical = verticalMargin.dp
            )
            .heightIn(min = minHeight.dp),
        onClick = {
            // Clicks are ignored while the loading indicator is shown
            if (isLoading) return@Button
            onClick.invoke()
        },
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = enabledBackgroundColor,
            disabledContainerColor = enabledBackgroundColor,
        ),
        contentPadding = PaddingValues(
            horizontal = horizontalContentPadding.dp,
            vertical = verticalContentPadding.dp,
        ),
    ) {
        // Loading takes precedence over both content and text, so the spinner replaces them
        // entirely and a button that is not full width may shrink to the spinner's size.
        if (isLoading) {
            FenvotorCircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                trackColor = Color.White,
                color = Color.LightGray,
            )
        } else {
            // A non-null content slot bypasses text, icon and both alignment flags.
            if (content != null) {
                content.invoke()
            } else {
                // Example: isContentCenter false with isFullWith true gives a full-width row
                // arranged at Start, so icon and label sit at the left edge; in every other case
                // the row wraps its content and the Button centres it.
                Row(
                    modifier = if (isContentCenter || !isFullWith) Modifier else Modifier.fillMaxWidth(),
                    horizontalArrangement = if (isContentCenter) Arrangement.Center else Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (icon != null) {
                        icon()
                    }
                    // The 4 dp spacer is emitted even when icon is null, so a text-only label
                    // still carries 4 dp of leading space.
                    Spacer(modifier = Modifier.width(4.dp))
                    // textAlign only affects placement when the label wraps onto several lines.
                    Text(
                        text = text,
                        style = enabledContentStyle,
                        textAlign = if (isContentCenter) TextAlign.Center else TextAlign.Start,
                    )
                }
            }
        }
    }
}
