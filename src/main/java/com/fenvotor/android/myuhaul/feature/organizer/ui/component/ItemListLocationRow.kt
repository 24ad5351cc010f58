/*
 * Draws one tappable saved-location entry in the organizer list: a selection control, a pin icon
 * and two text lines built from the location's name and address parts. As in the folder row,
 * selection state comes from the caller. Taps go out through onClick for the whole row and
 * onSelectOptionClick for the control, so no state is held here.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.newFenvotorBlue
import androidx.compose.ui.text.font.FontWeight
import com.fenvotor.android.myuhaul.feature.organizer.ui.theme.ColorAccent
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListLocation

@Composable
fun ItemListLocationRow(
    organizerListLocation: OrganizerListLocation,
    isSelected: Boolean,
    isSelectMode: Boolean,
    modifier: Modifier = Modifier,
    onSelectOptionClick: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    Row (
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.clickable(onClick = onClick)
    ) {
        // This is the same selection control as the folder row, but with isPriorityFolder set to
        // false.
        OrganizerSelectMode(
            isSelected = isSelected,
            isActivated = isSelectMode,
            onSelectOptionClick = onSelectOptionClick,
            isPriorityFolder = false
        )
        // This row uses the same select-mode padding as the folder row, and spacedBy puts
        // 10dp between the pin icon and the text column.
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = if (isSelectMode) 0.dp else 15.dp, vertical = 15.dp)
                .fillMaxWidth()
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_location_pin),
                contentDescription = stringResource(R.string.content_desc_location_pin),
                tint = ColorAccent
            )
            // The two lines change with whether a location name exists. Without a name, the street
            // address becomes the headline. With one, the name is the headline and the full
            // address moves below it.
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = when {
                        // isNullOrEmpty treats null and "" alike, so either falls back to the
                        // street address. A name made only of spaces is not empty and is shown as
                        // is.
                        organizerListLocation.locationName.isNullOrEmpty() -> organizerListLocation.streetAddress
                        else -> organizerListLocation.locationName
                    },
                    color = newFenvotorBlue,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = when {
                        // This must use the same test as the headline so no address part is shown
                        // twice or dropped. A name "Home", street "1 Main St" and remainder "Town"
                        // give "Home" over "1 Main St, Town". With no name they give "1 Main St"
                        // over "Town".
                        organizerListLocation.locationName.isNullOrEmpty() -> organizerListLocation.remainderAddress
                        else -> "${organizerListLocation.streetAddress}, ${organizerListLocation.remainderAddress}"
                    },
                )
            }
        }


    }
}

/**
 * Renders a sample row in select mode with the selection shown, for layout checks.
 */
@Composable
fun ItemListLocationRowPreview() {
    Column {
        ItemListLocationRow(
            organizerListLocation = OrganizerListLocation(
                0,
                "",
                "123 Sample St",
                "Sampletown, XX 00000"
            ),
            isSelected = true,
            isSelectMode = true,
        )
    }
}
