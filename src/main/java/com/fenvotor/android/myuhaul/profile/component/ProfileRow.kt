/*
 * Draws one tappable profile menu row showing the item's icon, bold title and a trailing arrow,
 * with a divider emitted after it. Tapping anywhere on the row hands the item to the navigator.
 */
package com.fenvotor.android.myuhaul.profile.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import com.fenvotor.android.myuhaul.profile.model.ProfileItems

@Composable
fun ProfileRow(
    profileItem: ProfileItems,
    navigator: ProfileNavigator,
) {

    // Create an onClick handler only when the navigator or the item is changed
    val onClick = remember(navigator, profileItem) {
        {
            // The lambda captures both navigator and profileItem, so keying remember on both keeps
            // a tap from reaching an outdated navigator or item.
            navigator.navigateToProfileItem(profileItem)
        }
    }

    // clickable comes before padding, so the tappable area spans the full width including the
    // padding.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(start = 10.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 64dp slot keeps titles starting at the same x position whatever the icon's
        // width.
        Box(
            modifier = Modifier
                .width(64.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The title string doubles as the image's accessibility description.
            Image(
                imageVector = ImageVector.vectorResource(profileItem.icon),
                contentDescription = stringResource(profileItem.title),
            )
        }
        Text(
            text = stringResource(id = profileItem.title),
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Bold,
            ),
        )

        // The weighted Spacer takes all leftover width, pushing the arrow to the row's end.
        Spacer(
            modifier = Modifier.weight(1f),
        )

        // A null description marks the arrow as decorative, and its tint stays black regardless of
        // theme.
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            tint = Color.Black,
        )
    }
    // The Divider is a sibling after the Row, so the caller's layout places it and it lies outside
    // the clickable area.
    Divider()
}
