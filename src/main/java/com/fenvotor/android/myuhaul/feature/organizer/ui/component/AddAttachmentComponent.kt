/*
 * Builds the attachments section of an organizer item: a header row with a title and an add icon,
 * and a wrapping grid of thumbnails below it. One remembered expanded flag connects three things:
 * the add icon and the empty-state camera image both open the attachment drop-down, and the
 * drop-down's dismiss closes it. Captured photos, picked files, removals and photo taps are all
 * passed straight to the caller's callbacks, so the list shown changes only when the caller
 * supplies a new orderList. Each attachment is drawn by type: photos load from a file URI, and
 * other types show a fixed-size gray placeholder with an icon.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.PlayCircleFilled
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_border_color
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_chip_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_light_gray
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachmentType
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentSelectionDropDown
import com.cyvalia.userinterface.camerax.CameraXResultContract
import kotlinx.collections.immutable.ImmutableList

/**
 * FlowRow below is marked experimental, which is why this opt-in is needed. Passing null or an
 * empty list shows the empty state instead of thumbnails.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddAttachmentComponent(
    orderList: ImmutableList<OrganizerAttachment>?,
    onImageCaptured: (CameraXResultContract.Result.SuccessPhoto) -> Unit,
    onFileSelected: (PickFileContract.Result.Success) -> Unit,
    onRemoveItemClicked: (OrganizerAttachment) -> Unit,
    onNavigateToPhotoPreview: (OrganizerAttachment) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Plain remember keeps the flag across recompositions but not across configuration changes. It
    // is set true from two places (the add icon and the empty placeholder) and set false only by
    // the drop-down's onDismissRequest.
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .background(fenvotor_light_gray)
                .fillMaxWidth()
                .height(46.dp)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.attachments),
                color = fenvotor_black,
                style = fenvotorTypography.bodyLarge,
            )
            // The Box wraps both the icon and the drop-down so the menu is positioned relative to
            // the icon. The align(TopEnd) on the drop-down is only available inside this BoxScope.
            Box {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_add_circle),
                    contentDescription = stringResource(R.string.add_new_item),
                    modifier = Modifier.clickable { expanded.value = true },
                    tint = darkBlue,
                )

                // This component never closes the menu after a capture or selection itself; its
                // only reset of expanded is the dismiss callback.
                AttachmentSelectionDropDown(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    onImageCaptured = onImageCaptured,
                    onFileSelected = onFileSelected,
                    modifier = Modifier.align(Alignment.TopEnd),
                )
            }
        }

        // Items are placed left to right and wrap to a new line when the row width runs out, with
        // 8dp gaps both ways.
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Null and empty lists are handled the same way. The camera image shown here opens the
            // same menu as the add icon, so the user can start from the empty grid.
            if (orderList == null || orderList.isEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_camera),
                    contentDescription = stringResource(R.string.organizer_item_attachment_placeholder),
                    modifier = Modifier
                        .clickable { expanded.value = true }
                        .size(width = 84.dp, height = 64.dp)
                        .border(
                            width = 1.dp,
                            color = fenvotor_border_color,
                        ),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Items are composed in list order without keys, so removing one re-composes the
                // following items in their new positions.
                orderList.forEach {
                    AttachmentItem(
                        attachment = it,
                        onPhotoClicked = onNavigateToPhotoPreview,
                        onItemRemoveClicked = onRemoveItemClicked,
                    )
                }
            }
        }
    }
}

/**
 * Passing a null list makes the preview render the empty-state camera placeholder.
 */
@Preview
@Composable
fun AddAttachmentComponentPreview() {
    AddAttachmentComponent(
        orderList = null,
        onImageCaptured = {},
        onFileSelected = {},
        onRemoveItemClicked = {},
        onNavigateToPhotoPreview = {},
    )
}

/**
 * Every item is an 84x64dp thumbnail with a remove icon aligned to its top end. Only the Photo
 * branch is clickable for preview; the other types react only to the remove icon. The remove icon
 * is 24dp with 8dp padding on each side, which leaves 24 - 2×8 = 8dp for the glyph, drawn on a
 * circular chip background.
 */
@Composable
fun AttachmentItem(
    attachment: OrganizerAttachment,
    onPhotoClicked: (OrganizerAttachment) -> Unit,
    onItemRemoveClicked: (OrganizerAttachment) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // The context is needed because getFileUri takes it to resolve the attachment's file
        // location.
        val context = LocalContext.current
        when (attachment.type) {
            // Coil's painter is remembered, loads the image asynchronously, and is cropped to fill
            // the same 84x64 box used by the placeholders.
            OrganizerAttachmentType.Photo -> Image(
                painter = rememberAsyncImagePainter(attachment.getFileUri(context)),
                contentDescription = stringResource(
                    R.string.organizer_item_attachment_thumbnaail,
                ),
                modifier = Modifier
                    .clickable {
                        onPhotoClicked(attachment)
                    }
                    .size(width = 84.dp, height = 64.dp)
                    .border(
                        width = 1.dp,
                        color = fenvotor_border_color,
                    ),
                contentScale = ContentScale.Crop,
            )

            // Videos get a static play icon instead of a frame from the video.
            OrganizerAttachmentType.Video -> VideoThumbnailPlaceholder()
            OrganizerAttachmentType.Document -> DocumentThumbnailPlaceholder()
            // The when covers all four types, so a new type added to OrganizerAttachmentType must
            // also be given a branch here.
            OrganizerAttachmentType.Unknown -> ThumbnailPlaceholder(
                imageVector = Icons.Filled.QuestionMark,
                contentDescription = stringResource(R.string.organizer_item_attachment_thumbnaail),
            )
        }

        // Remove button overlaid on the top end corner of the thumbnail
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_close_x),
            contentDescription = stringResource(R.string.remove_attachment),
            tint = darkBlue,
            modifier = Modifier
                .background(fenvotor_chip_background, CircleShape)
                .size(24.dp)
                .padding(8.dp)
                .align(Alignment.TopEnd)
                .clickable { onItemRemoveClicked(attachment) },
        )
    }
}

@Composable
private fun DocumentThumbnailPlaceholder() {
    ThumbnailPlaceholder(
        imageVector = Icons.Filled.AttachFile,
        contentDescription = stringResource(R.string.organizer_item_attachment_thumbnaail),
    )
}

/**
 * Uses the same 84x64 size as photo thumbnails so cells in the FlowRow line up. Unlike the photo,
 * it has no border and no click handler.
 */
@Composable
private fun ThumbnailPlaceholder(
    imageVector: ImageVector,
    contentDescription: String,
) {
    Box(
        modifier = Modifier
            .size(
                width = 84.dp,
                height = 64.dp,
            )
            .background(Color.LightGray),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            tint = Color.White,
        )
    }
}

@Composable
private fun VideoThumbnailPlaceholder() {
    ThumbnailPlaceholder(
        imageVector = Icons.Filled.PlayCircleFilled,
        contentDescription = stringResource(R.string.video_thumbnail),
    )
}
