/*
 * Shows organizer item types as a two-column grid of icon cards inside a modal bottom sheet and
 * reports the tapped card's type to the caller. OrganizerTypesBottomSheetContents turns each
 * OrganizerTypeUiItem into an ItemCard, resolving its title from a string resource. Each card's
 * click is wired to a callback that passes only that item's OrganizerItemType. Dismissing the
 * sheet goes through a separate callback, and the preview renders the sheet with an empty list.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerTypeUiItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The whole column is clickable, so a tap on either the icon or the label fires onItemClicked. The
 * icon parameter is a drawable resource id handed to painterResource, and the name also serves as
 * the icon's content description.
 */
@Composable
fun ItemCard(
    name: String,
    icon: Int,
    modifier: Modifier = Modifier,
    onItemClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(onClick = onItemClicked),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The modifier order matters: the border is drawn at the 64dp outer edge, then 16dp of
        // inner padding leaves a 32dp area for the glyph inside the gray circle.
        Icon(
            painter = painterResource(icon),
            contentDescription = name,
            modifier = Modifier
                .size(64.dp)
                .border(BorderStroke(1.dp, Color.Gray), CircleShape)
                .padding(16.dp),
            tint = fenvotor_orange_xml
        )
        Text(
            text = name,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = fenvotorTypography.bodySmall,
        )
    }
}

/**
 * The default sheetState is remembered here; pass your own to control showing or hiding from
 * outside. Tapping a card does not hide the sheet, because only onItemClicked is called; the
 * caller has to remove it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("ComposeModifierMissing")
@Composable
fun OrganizerTypesBottomSheetContents(
    items: ImmutableList<OrganizerTypeUiItem>,
    onItemClicked: (OrganizerItemType) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // With two fixed columns, five items give three rows, and the last row holds one card.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                horizontalArrangement = Arrangement.spacedBy(4.dp), // Space between columns
                verticalArrangement = Arrangement.spacedBy(16.dp), // Space between rows
                contentPadding = PaddingValues(horizontal = 4.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The click hands back item.type rather than the whole UI item.
                items(items) { item ->
                    ItemCard(
                        name = stringResource(item.title),
                        icon = item.icon,
                    ) { onItemClicked(item.type) }
                }
            }
        }
    }
}

/**
 * The item list is empty, so the preview shows only an empty sheet.
 */
@Preview(showBackground = true)
@Composable
fun PreviewHorizontalItemBottomSheet() {
    // Mock data for the items
    val items = listOf<OrganizerTypeUiItem>().toImmutableList()

    // Mock onClick handler
    val onItemClicked: (OrganizerItemType) -> Unit = {}
    val onDismissRequest: () -> Unit = {}
    OrganizerTypesBottomSheetContents(items, onItemClicked, onDismissRequest,)
}
