/*
 * Renders one organizer list entry as a Compose row: a selection control on the left, then a
 * column with the item's type icon and name, a horizontally scrolling strip of tag chips and, when
 * the item has attachments, a scrolling strip of thumbnails. The row holds no state of its own.
 * Selection and select mode come from the caller, and clicks go back through the callbacks. A
 * thumbnail click turns the attachment into an image URI through the Android context and passes it
 * on as a string. A sample entry drawn in select mode is built at the end.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.theme.newFenvotorBlue
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.toOrganizerIconEnum
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListItem
import com.fenvotor.android.myuhaul.feature.organizer.ui.theme.ColorAccent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import com.fenvotor.android.myuhaul.feature.organizer.ui.theme.FenvotorLightGray



/**
 * Passing null for onClick disables clicking on the content column. onThumbnailClicked fires only
 * when the tapped attachment yields a URI.
 */
@Composable
internal fun ItemListItemRow(
    organizerItem: OrganizerListItem,
    isSelectMode: Boolean,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onSelectOptionClick: () -> Unit = {},
    onThumbnailClicked: (String) -> Unit
) {
    // The context is read here, during composition, because the thumbnail click lambda runs later,
    // outside composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isPriorityFolder is fixed to true for every item, whatever its type. isActivated follows
        // select mode.
        OrganizerSelectMode(
            isSelected = isSelected,
            isActivated = isSelectMode,
            onSelectOptionClick = onSelectOptionClick,
            isPriorityFolder = true
        )
        // Horizontal padding is 15.dp on each side normally and 0.dp in select mode. The clickable
        // is enabled only when onClick is non-null, and the safe call keeps the lambda valid
        // either way.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = if (isSelectMode) 0.dp else 15.dp,
                    vertical = 15.dp
                )
                .clickable(onClick != null){ onClick?.invoke() },
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The item type gives both the icon drawable and its content description, so both
                // come from the same enum value.
                val iconEnum = organizerItem.type.toOrganizerIconEnum()
                Icon(
                    painter = painterResource(iconEnum.icon),
                    contentDescription = stringResource(iconEnum.desc),
                    modifier = Modifier,
                    tint = ColorAccent
                )
                Text(
                    text = organizerItem.name,
                    color = newFenvotorBlue,
                    fontWeight = FontWeight.Medium
                )
            }
            // The tag strip is always composed. With an empty tagList it is an empty row that
            // still takes the full width.
            LazyRow(Modifier.fillMaxWidth()) {
                // No key is given, so tags are tracked by position and duplicate tag strings are
                // allowed. The contentType lambda returns null for every tag, so all chips share
                // one content type and can reuse each other's compositions.
                items(items = organizerItem.tagList, contentType = { null }) { tag ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 5.dp, vertical = 0.dp)
                            .border(
                                BorderStroke(1.dp, Color.LightGray),
                                RoundedCornerShape(15.dp)
                            )
                            .background(
                                FenvotorLightGray,
                                RoundedCornerShape(15.dp)
                            )
                    ) {
                        Text(
                            text = tag,
                            modifier = Modifier.padding(
                                horizontal = 25.dp,
                                vertical = 5.dp
                            ),
                            color = Color.DarkGray
                        )
                    }
                }
            }
            val thumbnails = organizerItem.attachments
            // When attachments is null or empty, the whole thumbnail strip is skipped rather than
            // shown empty.
            if(!thumbnails.isNullOrEmpty()){
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .height(64.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Items are indexed so each can be compared with lastIndex. For example, with
                    // three thumbnails that all have hasDivider set, dividers follow indexes 0 and
                    // 1 only.
                    items(thumbnails.size) { index ->
                        val thumbnail = thumbnails[index]
                        ThumbnailItem(
                            thumbnail = thumbnail,
                            onClick = {
                                thumbnail.getImageUri(context)?.also {
                                    onThumbnailClicked(it.toString())
                                }
                            }
                        )
                        // No divider after the last thumbnail
                        if (index != thumbnails.lastIndex && thumbnail.hasDivider) {
                            Divider(
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .padding(vertical = 8.dp),
                                thickness = 1.5.dp
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ItemListItemRowPreview() {
    Column {
        // The sample entry is shown both in select mode and selected. No onClick is passed, so its
        // content column is not clickable.
        ItemListItemRow(
            OrganizerListItem(
                "",
                OrganizerItemType.BELONGINGS,
                "Holiday Inn Stay AZ",
                listOf("Tag1", "Tag2"),
                null,
                null,
                null,
                null
            ),
            isSelectMode = true,
            isSelected = true,
            onThumbnailClicked = {}
        )
    }
}
