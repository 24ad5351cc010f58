/*
 * Lays out the header as a full-width Row in which the title text takes the free width and the
 * optional icon button follows it.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_light_gray

/**
 * Gray section header of the organizer screens: the title and, when actionIcon is given, an icon
 * button at the end that calls onActionClicked.
 */
@Composable
fun OrganizerSectionTitleRow(
    title: String,
    modifier: Modifier = Modifier,
    @DrawableRes actionIcon: Int? = null,
    onActionClicked: () -> Unit = {},
) {
    // heightIn keeps the row at least 48 dp tall even when there is no icon button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(fenvotor_light_gray)
            .heightIn(min = 48.dp)
            .padding(start = 20.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width left over after the icon, which pushes the icon
        // to the end; a long title wraps instead of shoving the icon off screen.
        Text(text = title, modifier = Modifier.weight(1f), style = fenvotorTypography.titleSmall)
        if (actionIcon != null) {
            IconButton(onClick = onActionClicked) {
                // The title doubles as the icon's content description, so screen readers announce
                // the section name for the action.
                Icon(painter = painterResource(actionIcon), contentDescription = title, tint = DarkBlue)
            }
        }
    }
}
