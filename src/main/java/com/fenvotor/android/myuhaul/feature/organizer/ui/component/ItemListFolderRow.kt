/*
 * Draws one tappable folder entry in the organizer list: a selection control from
 * OrganizerSelectMode, then the folder's name with its item count, then a right-arrow icon. The
 * caller owns all state. isSelected and isSelectMode are only read here. Taps go back through
 * onClick for the whole row and onSelectOptionClick for the control, so the caller must pass new
 * values for the row to change.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.newFenvotorBlue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListFolder

@Composable
fun ItemListFolderRow(
    organizerListFolder: OrganizerListFolder,
    isSelected: Boolean,
    isSelectMode: Boolean,
    modifier: Modifier = Modifier,
    onSelectOptionClick: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // clickable is chained onto the caller's modifier, so any size or padding passed in also
    // bounds the tap area. With the default no-op onClick the row is still clickable.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.clickable(
            onClick = onClick
        )
    ) {
        // isPriorityFolder is fixed to true here and to false in the location row. isSelectMode is
        // passed on under the name isActivated.
        OrganizerSelectMode(
            isSelected = isSelected,
            isActivated = isSelectMode,
            onSelectOptionClick = onSelectOptionClick,
            isPriorityFolder = true
        )

        // Horizontal padding drops to 0dp in select mode, so the content sits closer to the select
        // control; the 15dp vertical padding stays either way.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = if (isSelectMode) 0.dp else 15.dp, vertical = 15.dp)
                .fillMaxWidth()
        ) {
            // The label joins the name and the count, so a name of "Storage Codes" with itemCount
            // 1 gives "Storage Codes (1)". SpaceBetween pushes the arrow to the far end.
            Text(
                text = "${organizerListFolder.name} (${organizerListFolder.itemCount})",
                color = newFenvotorBlue,
                fontWeight = FontWeight.Medium
            )

            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = stringResource(R.string.content_desc_open_item),
                tint = newFenvotorBlue
            )
        }

    }
}

/**
 * Renders a sample row in select mode with the selection shown, for layout checks.
 */
@Composable
fun ItemListFolderRowPreview() {
    Column {
        ItemListFolderRow(
            organizerListFolder = OrganizerListFolder("", "Storage Codes", 1),
            isSelected = true,
            isSelectMode = true,
        )
    }
}
