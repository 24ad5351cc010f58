package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_chip_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_deselected_chip_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.feature.organizer.R

@Composable
public fun OrganizerTagChip(
    text: String,
    onDismiss: () -> Unit,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(16.dp)
    // Unspecified colors fall back to the default input chip colors
    val inlineChipColors = InputChipDefaults.inputChipColors().copy(
        containerColor = fenvotor_chip_background,
        labelColor     = fenvotor_black
    )

    // Because selected is always false, the chip always uses its unselected colors. Only the
    // trailing icon calls onDismiss; any other tap calls onItemClicked.
    InputChip(
        selected = false,
        onClick  = { onItemClicked() },
        label    = { Text(text) },
        modifier = modifier,
        trailingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_x),
                contentDescription = "Localized description",
                modifier = Modifier
                    .size(24.dp)
                    .padding(8.dp)
                    .clickable { onDismiss() },
                tint = DarkBlue
            )
        },
        shape   = shape,
        colors  = inlineChipColors
    )
}

@Preview
@Composable
fun OrganizerTagChipPreview() {
    OrganizerTagChip(
        text      = "Example Tag",
        onDismiss = {},
        onItemClicked = {}
    )
}

/**
 * Setting clickable to false stops onItemClicked only; a selected chip's remove icon still calls
 * onRemove.
 */
@Composable
fun SelectableChip(
    text: String,
    onRemove: () -> Unit,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    clickable: Boolean = true,
    @DrawableRes trailingIcon: Int? = R.drawable.ic_close_x
) {
    // Fades between the two background colors when isSelected changes, instead of switching at
    // once.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) fenvotor_orange_xml
        else fenvotor_deselected_chip_background
    )
    // Padding comes before height, so the chip takes 4 + 40 + 4 = 48dp vertically while the
    // visible surface stays 40dp. Clip comes before clickable so the click ripple follows the
    // rounded corners.
    Surface(
        modifier = modifier
            .padding(vertical = 4.dp)
            .height(40.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = clickable) { onItemClicked() },
        color = backgroundColor,
        contentColor = Color.White,
        shadowElevation = 2.dp
    ) {
        // Animates the width change when the remove icon appears or disappears.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .animateContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text  = text,
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium
            )
            // The remove icon and its spacer appear only while selected. Passing a null
            // trailingIcon hides them even when selected.
            if (isSelected && trailingIcon != null) {
                Spacer(modifier = Modifier.width(8.dp))
                // Size 20dp minus 4dp padding on each side draws the icon at 12dp. The clickable
                // sits after the padding, so only that inner 12dp area calls onRemove.
                Icon(
                    painter = painterResource(id = trailingIcon),
                    contentDescription = stringResource(R.string.remove),
                    modifier = Modifier
                        .size(20.dp)
                        .padding(4.dp)
                        .clickable { onRemove() },
                    tint = Color.White
                )
            }
        }
    }
}

@Preview
@Composable
fun SelectableChipPreview() {
    SelectableChip(
        text = "Example Tag",
        onRemove = {},
        onItemClicked = {},
        isSelected = false
    )
}

@Preview
@Composable
fun SelectableChipSelectedPreview() {
    SelectableChip(
        text = "Example Tag",
        onRemove = {},
        onItemClicked = {},
        isSelected = true
    )
}
