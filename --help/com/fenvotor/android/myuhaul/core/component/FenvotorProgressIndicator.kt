package com.fenvotor.android.myuhaul.core.component

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml

/**
 * Circular progress indicator
 */
@Composable
fun FenvotorCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    trackColor: Color = ProgressIndicatorDefaults.circularTrackColor,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        trackColor = trackColor,
    )
}

/**
 * Linear progress indicator
 * @param modifier LinearProgressIndicator modifier
 */
@Composable
fun FenvotorLinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = fenvotor_orange_xml,
    visible: Boolean = false
) {

    // With the default visible = false, only the reserved space is drawn and the bar is not shown.
    Visibility(visible) {
        LinearProgressIndicator(
            modifier = modifier,
            color = color,
            trackColor = trackColor
        )
    }


}

/**
 * Shows [content] when [visible]; otherwise keeps the last measured size with an empty spacer.
 */
@Composable
fun Visibility(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // Starts at zero, so content that is hidden on first composition leaves a 0x0 spacer until it
    // has been shown once.
    val contentSize = remember { mutableStateOf(IntSize.Zero) }
    Box(modifier = Modifier
        .onSizeChanged {
            // While hidden, the Box measures the spacer, which reports the stored size back, so
            // the last visible size is held.
            contentSize.value = it
        },
        contentAlignment = Alignment.TopStart) {
        if (visible) {
            content()
        } else {
            Spacer(
                Modifier.size(
                    contentSize.value.width.pxToDp(),
                    contentSize.value.height.pxToDp()
                )
            )
        }
    }
}

/**
 * Converts with the system display density rather than the composition's density. Int divided by
 * Float gives a Float, so 300 px at density 2.0 becomes 150.dp.
 */
fun Int.pxToDp(): Dp = (this / Resources.getSystem().displayMetrics.density).dp
