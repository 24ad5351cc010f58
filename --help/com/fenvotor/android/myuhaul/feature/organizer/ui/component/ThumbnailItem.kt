package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_hint
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.data.Thumbnail

@Composable
fun ThumbnailItem(
    thumbnail: Thumbnail,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(4.dp),
    onClick: (() -> Unit)? = {}
) {
    val context = LocalContext.current
    // The modifiers apply outside in: 64dp overall, minus 1dp padding, 2dp border and 3dp inner
    // padding on each side, leaves a 52dp image.
    Box(
        modifier = modifier
            .size(64.dp)
            .padding(1.dp)
            .border(2.dp, fenvotor_hint, shape)
            .padding(3.dp)
            .clickable(enabled = (onClick != null)) {
                // A null onClick disables the click; the default empty lambda keeps it clickable
                // but does nothing.
                onClick?.invoke()
            }
    ) {
        // The image is cropped and clipped to the border's shape so its corners follow the border.
        Image(
            painter = rememberAsyncImagePainter(thumbnail.getImageUri(context)),
            contentDescription = stringResource(id = R.string.organizer_item_attachment_thumbnaail),
            modifier = Modifier
                .fillMaxSize()
                .clip(shape),
            contentScale = ContentScale.Crop
        )
    }
}
