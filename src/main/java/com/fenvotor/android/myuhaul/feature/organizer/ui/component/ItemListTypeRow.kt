/*
 * Draws one tappable row for an organizer list category. The left side shows the category's icon,
 * its title and its item count, and a right-pointing arrow sits at the far end. The caller
 * supplies the click action, which defaults to doing nothing.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.newFenvotorBlue
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.R as OrganizerRes
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListType
import com.fenvotor.android.myuhaul.feature.organizer.data.getIcon
import com.fenvotor.android.myuhaul.feature.organizer.data.getTitle
import com.fenvotor.android.myuhaul.feature.organizer.ui.theme.ColorAccent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight

@Composable
fun ItemListTypeRow(
    organizerType: OrganizerListType,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Padding is applied before clickable, so the outer 10dp lies outside the touch area. The
    // caller's modifier runs first of all.
    Row(
        modifier = modifier
            .padding(10.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Grouping the icon and title in an inner row lets SpaceBetween push only the arrow to the
        // far edge, while these two stay 10dp apart.
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The icon and the text both resolve the same title string from the type, which the
            // icon uses as its description.
            Icon(
                painter = painterResource(id = organizerType.type.getIcon()),
                contentDescription = stringResource(id = organizerType.type.getTitle()),
                tint = ColorAccent
            )
            // The count is appended in parentheses. For example, a title resolving to Boxes with
            // count 3 displays Boxes (3).
            Text(
                text = stringResource(id = organizerType.type.getTitle()) + " (${organizerType.count})",
                color = newFenvotorBlue,
                fontWeight = FontWeight.Medium,
            )
        }
        // The arrow has no click handler of its own; the whole outer row handles taps.
        Icon(
            Icons.Filled.KeyboardArrowRight,
            contentDescription = stringResource(OrganizerRes.string.content_desc_open_item),
            tint = newFenvotorBlue,
        )
    }
}

/**
 * The preview uses a white 393x100dp canvas and the default no-op click handler.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 393, heightDp = 100)
fun ItemListTypeRowPreview() {
    Column {
        ItemListTypeRow(
            organizerType = OrganizerListType(1, OrganizerItemType.PHOTOS)
        )
    }
}
