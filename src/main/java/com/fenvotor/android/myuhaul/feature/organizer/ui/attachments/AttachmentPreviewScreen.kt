/*
 * Shows one image attachment full screen, with a back button in the top bar and pinch-to-zoom with
 * panning. AttachmentPreviewScreen builds a Scaffold whose top bar holds the back button and whose
 * content is AttachmentPreviewContent. That composable keeps scale and offset as remembered
 * Compose state. The gesture handler writes that state and the image's graphics layer reads it, so
 * each gesture step redraws the image with the new transform. Zoom and pan are kept only while the
 * content stays in the composition and start again at 1x when it is recreated.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.attachments

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBackButton
import com.fenvotor.android.myuhaul.feature.organizer.R

@Composable
fun AttachmentPreviewScreen(
    uri: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorAppBarContent(onBack)
        },
        bottomBar = { },
    ) { paddingValues ->
        AttachmentPreviewContent(
            uri,
            paddingValues,
        )
    }
}

@Composable
private fun AttachmentPreviewContent(
    uri: String,
    paddingValues: PaddingValues,
) {
    // Scale starts at 1x, meaning no zoom, and offset starts at zero. remember keeps both values
    // across recompositions.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // pointerInput keyed on Unit keeps one gesture coroutine for the life of the Box. It still
    // sees current values because scale and offset are state reads, not captured copies.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(Color.Black)
                .pointerInput(Unit) {
                    // Pinch zooms between 1x and 5x; panning moves the zoomed image.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale = (scale * zoom).coerceIn(1f, 5f)
                        // Reaching 1x clears the pan so an unzoomed image sits centered. For
                        // example, at 2x a pinch of 0.4 gives 0.8, which is clamped to 1, and the
                        // offset resets.
                        offset = if (scale == 1f) Offset.Zero else offset + pan
                    }
                },
        contentAlignment = Alignment.Center,
    ) {
        // An unparsable uri shows no image instead of failing
        val scaledImageUri = runCatching { Uri.parse(uri) }.getOrNull()
        AsyncImage(
            model = scaledImageUri,
            contentDescription = stringResource(R.string.image_attachemt_preview),
            modifier = Modifier.graphicsLayer {
                // The transform is applied in the draw layer only, so zooming does not change the
                // image's measured size or remeasure the Box.
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            },
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
private fun FenvotorAppBarContent(onNavigateUp: () -> Unit) {
    // The title is left empty, so the bar only carries back navigation.
    FenvotorAppBar(
        title = { },
        navigationIcon = {
            FenvotorBackButtonContent(onNavigateUp)
        }
    )
}

@Composable
private fun FenvotorBackButtonContent(onNavigateUp: () -> Unit) {
    FenvotorBackButton(onClick = onNavigateUp)
}
