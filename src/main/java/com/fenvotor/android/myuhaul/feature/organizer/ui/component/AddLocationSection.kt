package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerLocationEntity
import com.fenvotor.android.myuhaul.feature.organizer.R

/**
 * Section component for displaying and managing location information.
 *
 * This component displays a location section with a title row and content area.
 * The title row contains the "Location" text and an add/delete button depending on
 * the presence of location data.
 *
 * The content area displays either an empty placeholder (when no location exists)
 * or the location details (when location exists).
 *
 * @param location The location data to display, or null if no location exists
 * @param onItemEditClick Callback that fires when the user clicks edit on a location
 * @param onAddLocationClicked Callback that fires when the add location button is clicked
 * @param onDeleteLocationClicked Callback that fires when the delete location icon is clicked
 * @param trackButtonTappedEvent Callback to track button taps for analytics (feature, action, buttonName)
 * @param modifier Modifier to be applied to the layout
 */
@Composable
internal fun AddLocationSection(
    location: OrganizerLocationEntity?,
    onItemEditClick: (Int) -> Unit,
    onAddLocationClicked: () -> Unit,
    onDeleteLocationClicked: () -> Unit,
    trackButtonTappedEvent: (feature: String, action: String, buttonName: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click lambda runs outside composition, where stringResource can't be called. The context
    // is captured here so the click can resolve the same "location" text as the analytics feature
    // name.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon and its click action both depend on whether location is null: plus means add,
        // trash means delete. This keeps the icon and the action it triggers in step.
        OrganizerSectionTitleRow(
            title = stringResource(R.string.location),
            actionIcon = if (location == null) {
                // Plus icon for adding location
                R.drawable.ic_add_circle
            } else {
                // Trash icon for deleting
                R.drawable.ic_trash
            },
            onActionClicked = {
                if (location == null) {
                    onAddLocationClicked()
                } else {
                    // The add or delete callback runs first, then the tap is tracked. Both
                    // branches send the same action and button names. Only this title-row icon
                    // reports a tap; the empty placeholder's click calls onAddLocationClicked
                    // without tracking.
                    onDeleteLocationClicked()
                }
                trackButtonTappedEvent(
                    context.getString(R.string.location),
                    "ADD_ITEM",
                    "ITEM_SELECT_LOCATION"
                )
            }
        )

        // Conditional rendering: show empty state or the location
        if (location == null) {
            // Empty state placeholder
            EmptyDetailPlaceHolder(
                text = stringResource(R.string.no_location_added),
                icon = R.drawable.ic_add_circle,
                onClick = onAddLocationClicked
            )
        } else {
            // Show the location row
            LocationRow(
                location = location,
                onEditClicked = onItemEditClick,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}

