/*
 * Renders three kinds of home-screen sections as horizontally scrolling white rows, each built
 * from one HomeItem variant. Every tapped button hands its own HomeAction to the caller's
 * onItemClick, and none of the rows keeps state of its own. SectionItemRow and
 * LocationServiceItemRow share one layout: a padded title above a LazyRow of image-and-title
 * service items whose icons are looked up by name through the current Context. QuickActionsItemRow
 * has no title and shows capsule text buttons. Preview functions feed each row sample data in
 * light and dark mode.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.extension.findResIdByName
import com.fenvotor.android.myuhaul.feature.home.R
import com.fenvotor.android.myuhaul.feature.home.data.model.ActionType
import com.fenvotor.android.myuhaul.feature.home.data.model.HomeAction
import com.fenvotor.android.myuhaul.feature.home.data.model.HomeItem
import com.fenvotor.android.myuhaul.feature.home.data.model.HomeItemType
import com.fenvotor.android.myuhaul.feature.home.data.model.ImageWithTitleButton
import com.fenvotor.android.myuhaul.feature.home.data.model.LocationServiceItemData
import com.fenvotor.android.myuhaul.feature.home.data.model.QuickActionButtons
import com.fenvotor.android.myuhaul.feature.home.data.model.QuickActionItemData
import com.fenvotor.android.myuhaul.feature.home.data.model.SectionItemData
import com.fenvotor.android.myuhaul.feature.home.presentation.component.CapsuleButtonItem
import com.fenvotor.android.myuhaul.feature.home.presentation.component.HomeSectionTitleText
import com.fenvotor.android.myuhaul.feature.home.presentation.component.FenvotorServicesItem

/**
 * Draws a titled section of image buttons. The caller's modifier is applied only to the outer Box,
 * while inner elements start from a fresh Modifier, so caller sizing or padding does not reach the
 * title or the row.
 */
@Composable
fun SectionItemRow(
    sectionItem: HomeItem.SectionItem,
    modifier: Modifier = Modifier,
    onItemClick: (action: HomeAction) -> Unit,
) {

    // Read once during composition and captured by every item lambda below, so each button's icon
    // lookup uses the same Context.
    val context = LocalContext.current

    Box(
        modifier = modifier.background(Color.White)
    ) {
        Column {
            Box(
                modifier = Modifier.background(Color.White)
            ) {
                // The title gets 16dp of padding on every side, separating it from the screen edge
                // and from the button row beneath it.
                HomeSectionTitleText(
                    text = sectionItem.data.title,
                    modifier = Modifier.padding(16.dp)
                )
            }

            LazyRow(
                modifier = Modifier.fillMaxWidth()
            ) {
                // itemsIndexed is used only so the first and last positions can be detected. With
                // four buttons, index 0 gets 10dp start and index 3 gets 10dp end. Added to each
                // item's 5dp horizontal padding, this leaves 15dp at both row edges and 10dp
                // between neighbours. A single button gets both paddings, since 0 equals size - 1.
                // An empty list renders only the title.
                itemsIndexed(sectionItem.data.buttons) { index, button ->
                    // Extra space before the first and after the last button
                    Box(
                        modifier = Modifier.padding(
                            start = if (index == 0) 10.dp else 0.dp,
                            end = if (index == sectionItem.data.buttons.size - 1) 10.dp else 0.dp
                        )
                    ) {
                        // The icon is resolved from the button's image name through
                        // findResIdByName, with R.drawable.trailers as its second argument. The
                        // lambda captures this button's action, so a tap reports the tapped item
                        // and not the row.
                        FenvotorServicesItem(
                            imageIcon = context.findResIdByName(
                                button.image,
                                R.drawable.trailers
                            ),
                            title = button.title,
                            onItemClicked = { onItemClick(button.action) },
                            modifier = Modifier.padding(horizontal = 5.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Same layout and click flow as SectionItemRow, but built from LocationServiceItem data.
 */
@Composable
fun LocationServiceItemRow(
    locationServiceItem: HomeItem.LocationServiceItem,
    modifier: Modifier = Modifier,
    onItemClick: (action: HomeAction) -> Unit,
) {

    val context = LocalContext.current

    Box(
        modifier = modifier.background(Color.White)
    ) {
        Column {
            Box(
                modifier = Modifier.background(Color.White)
            ) {
                HomeSectionTitleText(
                    text = locationServiceItem.data.title,
                    modifier = Modifier.padding(16.dp)
                )
            }

            LazyRow(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Unlike SectionItemRow, items has no index here, so there is no extra end
                // padding. Each button has only its own 5dp per side, which gives 5dp at the row
                // edges and 10dp between buttons.
                items(locationServiceItem.data.buttons) { button ->
                    FenvotorServicesItem(
                        imageIcon = context.findResIdByName(
                            button.image,
                            R.drawable.trailers
                        ),
                        title = button.title,
                        onItemClicked = { onItemClick(button.action) },
                        modifier = Modifier.padding(horizontal = 5.dp)
                    )
                }
            }
        }
    }
}

/**
 * A single untitled row of capsule buttons. The caller's modifier is extended in order:
 * background, then vertical padding, then full width. Because the background comes before the
 * padding, the 5dp bands above and below are white as well.
 */
@Composable
fun QuickActionsItemRow(
    quickActionsItem: HomeItem.QuickActionsItem,
    modifier: Modifier = Modifier,
    onItemClick: (action: HomeAction) -> Unit,
) {
    LazyRow(
        modifier = modifier
            .background(Color.White)
            .padding(vertical = 5.dp)
            .fillMaxWidth()
    ) {
        // CapsuleButtonItem is given no modifier here, so any spacing between capsules has to come
        // from that component itself.
        items(quickActionsItem.data.buttons) { button ->
            CapsuleButtonItem(
                title = button.title,
                onClick = { onItemClick(button.action) }
            )
        }
    }
}

/**
 * The two annotations render the same composable twice, once in normal mode and once with
 * UI_MODE_NIGHT_YES. showBackground draws a backdrop behind each rendering.
 */
@Preview(showBackground = true, name = "SectionRow Light")
@Preview(showBackground = true, name = "SectionRow Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SectionServiceItemRowPreview() {
    // One HomeAction instance is shared by every sample button, so all of them would report the
    // same action.
    val previewAction = HomeAction(
        type = ActionType.NativeFeature,
        target = ""
    )

    val previewButtons = listOf(
        ImageWithTitleButton(
            action = previewAction,
            image = "",
            title = "Pickup my equipment"
        ),
        ImageWithTitleButton(
            action = previewAction,
            image = "",
            title = "Return my equipment",
        ),
        ImageWithTitleButton(
            action = previewAction,
            image = "",
            title = "Rent now"
        ),
        ImageWithTitleButton(
            action = previewAction,
            image = "",
            title = "Self checkout"
        ),
    )

    // The sample buttons are wrapped in a SectionItem with a visible title, so the preview shows
    // the title text and the padded row.
    val item = HomeItem.SectionItem(
        type = HomeItemType.LocationSection,
        data = SectionItemData(
            buttons = previewButtons,
            title = "Start a New Reservation"
        )
    )
    // The no-op callback means taps in the preview trigger nothing.
    SectionItemRow(
        sectionItem = item,
        onItemClick = {},
    )
}

@Preview(showBackground = true, name = "LocationServiceSection Light")
@Preview(showBackground = true, name = "LocationServiceSection Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun LocationServiceItemRowPreview() {
    val previewAction = HomeAction(
        type = ActionType.NativeFeature,
        target = ""
    )

    val previewButtons = listOf(
        ImageWithTitleButton(
            action = previewAction,
            image = "",
            title = "Pickup my equipment"
        ),
        ImageWithTitleButton(
            action = previewAction,
            image = "",
            title = "Return my equipment",
        ),
        ImageWithTitleButton(
            action = previewAction,
            image = "",
            title = "Rent now"
        ),
        ImageWithTitleButton(
            action = previewAction,
            image = "",
            title = "Self checkout"
        ),
    )

    val item = HomeItem.LocationServiceItem(
        type = HomeItemType.LocationSection,
        data = LocationServiceItemData(
            buttons = previewButtons,
            title = ""
        )
    )
    // Renders the location row with the same four sample buttons, so the edge spacing can be
    // compared with SectionItemRow's.
    LocationServiceItemRow(
        locationServiceItem = item,
        onItemClick = {},
    )
}

@Preview(showBackground = true, name = "QuickActionsSection Light")
@Preview(showBackground = true, name = "QuickActionsSection Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun QuickActionsItemRowPreview() {
    val previewAction = HomeAction(
        type = ActionType.NativeFeature,
        target = ""
    )

    val previewButtons = listOf(
        QuickActionButtons(
            action = previewAction,
            title = "Active rentals"
        ),
        QuickActionButtons(
            action = previewAction,
            title = "Past orders"
        ),
        QuickActionButtons(
            action = previewAction,
            title = "Organizer"
        ),
        QuickActionButtons(
            action = previewAction,
            title = "Self checkout"
        ),
        QuickActionButtons(
            action = previewAction,
            title = "Moving tips"
        ),
    )

    // QuickActionItemData carries only buttons. Five entries are enough to make the row wider than
    // a typical preview and exercise horizontal scrolling.
    val item = HomeItem.QuickActionsItem(
        type = HomeItemType.QuickActionsSection,
        data = QuickActionItemData(
            buttons = previewButtons
        )
    )
    // Called without a modifier, so the preview shows only the row's own background, vertical
    // padding and full width.
    QuickActionsItemRow(
        quickActionsItem = item,
        onItemClick = {},
    )
}
