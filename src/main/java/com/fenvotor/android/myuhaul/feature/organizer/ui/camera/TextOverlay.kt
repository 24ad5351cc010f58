package com.fenvotor.android.myuhaul.feature.organizer.ui.camera

import android.graphics.Rect
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * Frames each recognised text block (boxes in preview pixels); tapping a frame hands its text on.
 */
@Composable
fun TextOverlay(
    onTextScanned: (String) -> Unit,
    boxes: ImmutableList<Pair<String, Rect>>,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    Box(modifier = modifier.fillMaxSize()) {
        boxes.forEach { (text, rect) ->
            with(density) {
                Box(
                    modifier = Modifier
                        .offset { IntOffset(rect.left, rect.top) }
                        .size(rect.width().toDp(), rect.height().toDp())
                        .border(2.dp, Color.Yellow)
                        .clickable { onTextScanned(text) },
                )
            }
        }
    }
}
