/*
 * Draws a tappable card for one tools menu entry. The public overload takes a ToolsItems value and
 * a search term, decides whether the card is shown, and by default sends taps to the navigator. It
 * then hands the raw string and drawable resource ids to the private overload, which builds the
 * card layout. The preview lists every ToolsItems entry with an empty search term, and since any
 * string contains the empty string, every card appears.
 */
package com.fenvotor.android.myuhaul.feature.tools.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.extension.onClickAnimated
import com.fenvotor.android.myuhaul.feature.tools.model.ToolsItems
import com.fenvotor.android.myuhaul.feature.tools.navigation.PreviewToolsNavigator
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsNavigator

/**
 * The default onClick captures this call's navigator and item, so passing any other onClick
 * replaces navigation entirely. When showOrganizer is false or the title does not match, nothing
 * is emitted, so no empty space is left in a list.
 */
@Composable
fun ToolsItemCard(
    item: ToolsItems,
    searchTerm: String,
    navigator: ToolsNavigator,
    modifier: Modifier = Modifier,
    showOrganizer: Boolean = true,
    onClick: () -> Unit = { navigator.navigateToToolsItem(item) },
    content: @Composable () -> Unit = {}
) {
    // Only shown when the item's title matches the current search query
    if (showOrganizer && stringResource(item.title).contains(searchTerm, ignoreCase = true)) {
        // The named title, description and icon arguments select the private overload below.
        ToolsItemCard(
            title = item.title,
            description = item.description,
            icon = item.icon,
            onClick = onClick,
            modifier = modifier,
            content = content
        )
    }
}

@Composable
private fun ToolsItemCard(
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit) = {},
) {
    // Padding comes after the caller's modifier and before the card's own surface, so the 16dp
    // acts as spacing around the card rather than inside it.
    ElevatedCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.elevatedCardColors(containerColor = Color.White),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 6.dp)
    ) {
        // The click handler sits on the inner Column, so the whole card body, description
        // included, reacts to taps, while the outer 16dp spacing does not.
        Column(modifier = Modifier
            .onClickAnimated(onClick)
            .fillMaxWidth()) {
            Row(modifier = Modifier
                .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // Padding is applied inside the 40dp size, so the icon draws 24dp wide followed by
                // a 16dp gap before the title.
                Image(
                    painter =  painterResource(icon),
                    contentDescription = stringResource(title),
                    modifier = Modifier
                        .size(40.dp)
                        .padding(end = 16.dp),
                )
                Text(
                    text = stringResource(title),
                    style = fenvotorTypography.titleMedium.copy(color = DarkBlue),
                )
                // Caller content follows the title in the same vertically centred row.
                content()
            }
            Row(modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth()) {
                Text(
                    text = stringResource(description),
                    style = fenvotorTypography.bodySmall,
                )
            }
        }
    }
}

@Composable
@Preview
fun PreviewAllToolsItemCard() {
    LazyColumn {
        // Each entry becomes its own lazy item so cards are composed only when visible.
        ToolsItems.entries.forEach { item ->
            item {
                ToolsItemCard(
                    item = item,
                    searchTerm = "",
                    navigator = PreviewToolsNavigator(),
                )
            }
        }
    }
}
