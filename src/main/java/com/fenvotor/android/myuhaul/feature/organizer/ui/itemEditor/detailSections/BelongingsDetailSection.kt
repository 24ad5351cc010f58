/*
 * Builds the editing form for a belongings item: a photo slot, a required name field with a
 * text-scan shortcut, and a multi-line description. Everything shown comes from a
 * DetailSectionUiState.Belongings, and every user input goes out through the BelongingsUiAction
 * callbacks. The composable keeps no state of its own, so a change such as a chosen image, an
 * opened menu or an open scanner only appears once the owner of those actions supplies a new
 * uiState. When the scanner flag is set, a camera-permission wrapper is given a full-screen
 * TextScannerDialog whose scanned text becomes the item name.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.detailSections

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBackButton
import com.fenvotor.android.myuhaul.core.component.camera.RequestCameraPermission
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_border_color
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentSelectionDropDown
import com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentType
import com.fenvotor.android.myuhaul.feature.organizer.ui.camera.TextScanCameraView
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.AttachmentItem
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.FieldLabel
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.SmallOutlineTextField
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.DetailSectionUiState
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerTypeUiAction
import kotlinx.collections.immutable.toImmutableList

/**
 * trackButtonTappedEvent is called only from the name field's click handler, and
 * navigateToPhotoPreview is only forwarded to AttachmentItem for an existing image.
 */
@Composable
fun BelongingsDetailSection(
    uiState: DetailSectionUiState.Belongings,
    uiAction: OrganizerTypeUiAction.BelongingsUiAction,
    trackButtonTappedEvent: (eventName: String, eventID: String, location: String) -> Unit,
    navigateToPhotoPreview: (attachment: OrganizerAttachment) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is read during composition because the click lambda below is not composable, so
    // it cannot call stringResource and must resolve the event name with context.getString
    // instead.
    val context = LocalContext.current
    Box {
        // The caller's modifier goes on this Column, not on the outer Box. Only top and start
        // padding are set here, so each field adds its own 20.dp end padding.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 26.dp)
                .padding(start = 20.dp),
        ) {
            // Attachments section
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
                // Copying uiState.image into a local val allows the null check to smart-cast it
                // for AttachmentItem.
                val selectedImages = uiState.image
                if (selectedImages != null) {
                    // With an image present, the camera tile and its menu are not composed at all.
                    // The image can then only be previewed or removed through onRemoveImage.
                    AttachmentItem(selectedImages, navigateToPhotoPreview, { uiAction.onRemoveImage() })
                } else {
                    // This Box is the anchor for the dropdown, which is aligned to its TopEnd
                    // corner over the camera tile.
                    Box {
                        // Tapping the tile only asks for the menu through onShowAddImageMenu. The
                        // dropdown opens once uiState.isAddImageMenuVisible comes back true.
                        Image(
                            painter = painterResource(R.drawable.ic_camera),
                            contentDescription = stringResource(R.string.add_organizer_item_photo_content_description),
                            modifier = Modifier
                                .size(width = 84.dp, height = 64.dp)
                                .border(1.dp, fenvotor_border_color)
                                .clickable { uiAction.onShowAddImageMenu() },
                            contentScale = ContentScale.Inside,
                        )
                        // The menu offers only the camera and the photo library. A captured image
                        // goes to onImageCaptured, while a picked file goes to onPhotoSelected.
                        AttachmentSelectionDropDown(
                            uiState.isAddImageMenuVisible,
                            onDismissRequest = { uiAction.hideImageTypeSelection() },
                            onImageCaptured = { uiAction.onImageCaptured(it) },
                            onFileSelected = { uiAction.onPhotoSelected(it) },
                            modifier = Modifier.align(Alignment.TopEnd),
                            attachmentTypes = listOf(
                                AttachmentType.CAMERA,
                                AttachmentType.PHOTO_LIBRARY,
                            ).toImmutableList(),
                        )
                    }
                }
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                ) {
                    // SpaceBetween pushes the required name label to the start and the scan
                    // shortcut to the end of the same row.
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        FieldLabel(R.string.name, required = true)
                        // Modifier order matters here. The 12.dp end padding comes before
                        // clickable, so it sits outside the touch area. The 8.dp padding comes
                        // after clickable, so it enlarges the tappable region around the icon and
                        // text.
                        Row(
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .clickable { uiAction.showTextScanner() }
                                .padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_qr_code),
                                contentDescription = stringResource(R.string.scan_text),
                                modifier = Modifier.size(16.dp),
                                tint = darkBlue,
                            )
                            Text(
                                text = stringResource(R.string.scan_text),
                                modifier = Modifier.padding(start = 4.dp),
                                color = darkBlue,
                                style = fenvotorTypography.bodySmall,
                            )
                        }
                    }
                    // onTitleChange is passed directly as the value-change handler, so the shown
                    // name is always uiState.name. The clickable reports a tap on this field with
                    // the fixed IDs "ADD_ITEM" and "ITEM_NAME".
                    SmallOutlineTextField(
                        value = uiState.name,
                        onValueChange = uiAction.onTitleChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .padding(top = 4.dp, end = 20.dp)
                            .clickable {
                                trackButtonTappedEvent(
                                    context.getString(R.string.add_new_item),
                                    "ADD_ITEM",
                                    "ITEM_NAME",
                                )
                            },
                        textStyle = fenvotorTypography.bodyMedium,
                    )
                }
            }
            FieldLabel(
                stringResource(R.string.description),
                modifier = Modifier.padding(top = 8.dp),
            )
            // minLines = 2 keeps the description at least two lines tall even when empty. No
            // maxLines is set, so the field can grow with longer text.
            OutlinedTextField(
                value = uiState.description,
                onValueChange = uiAction.onDescriptionChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .padding(end = 20.dp),
                textStyle = fenvotorTypography.bodyMedium,
                minLines = 2,
            )
        }
        // The scanner stays composed for as long as shouldShowTextScanner is true. Closing it
        // depends on hideTextScanner producing a state with the flag cleared.
        if (uiState.shouldShowTextScanner) {
            RequestCameraPermission(
                {
                    // Dismissing calls hideTextScanner directly. A scan result first replaces the
                    // name with the scanned text through onTitleChange and then closes the
                    // scanner, so the text is never appended to the current name.
                    TextScannerDialog(
                        uiAction.hideTextScanner,
                        {
                            uiAction.onTitleChange(it)
                            uiAction.hideTextScanner()
                        },
                    )
                },
                {},
                {},
            )
        }
    }
}

// Full-screen dialog showing the text scanning camera with an app bar to close it
@Composable
private fun TextScannerDialog(
    onDismiss: () -> Unit,
    onTextScanned: (String) -> Unit,
) {
    // Setting usePlatformDefaultWidth to false lifts the platform's dialog width limit. Together
    // with fillMaxSize on the Surface, this lets the camera fill the window. A system dismiss
    // request and the back button both call the same onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column {
                FenvotorAppBar(
                    title = {},
                    navigationIcon = { FenvotorBackButton(onClick = onDismiss) },
                    actions = {},
                )
                // The camera view gets onTextScanned unchanged. In this file that callback sets
                // the name and hides the scanner.
                TextScanCameraView(onTextScanned)
            }
        }
    }
}
