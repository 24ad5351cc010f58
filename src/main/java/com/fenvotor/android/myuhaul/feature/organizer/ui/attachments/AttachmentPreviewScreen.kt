package com.fenvotor.android.myuhaul.feature.organizer.ui.attachments

import Ma.a
import Ma.b
import android.net.Uri
import androidx.compose.foundation.background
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

/**
 * Shows the attachment at uri full screen with only a back button; the bottom bar is left empty on
 * purpose.
 */
@Composable
fun AttachmentPreviewScreen(
    uri: String,
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorAppBarContent(onNavigateUp)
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
    // The black backdrop fills the area inside the scaffold padding, so space left around a fitted
    // image stays dark.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(Color.Black)
                .b(a(), true),
        contentAlignment = Alignment.Center,
    ) {
        // An unparsable uri shows no image instead of failing
        val scaledImageUri = runCatching { Uri.parse(uri) }.getOrNull()
        // Fit scales the whole image into the box without cropping; a null model leaves only the
        // black box.
        AsyncImage(
            model = scaledImageUri,
            contentDescription = stringResource(R.string.image_attachemt_preview),
            modifier = Modifier,
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
private fun FenvotorAppBarContent(onNavigateUp: () -> Unit) {
    // Empty title, so the image stays the only content.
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
