package com.fenvotor.android.myuhaul.feature.location.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.feature.location.data.AvailableServicesEnum
import com.fenvotor.android.myuhaul.feature.location.ui.theme.ColorAccent
import com.fenvotor.android.myuhaul.feature.location.ui.theme.ColorPrimary
import com.fenvotor.android.myuhaul.feature.location.ui.theme.ColorPrimaryDark

/**
 * Stateless toggle tile: the caller owns the selection and must pass the new isSelected back after
 * onToggle. The service itself goes to onToggle so one callback can serve every tile.
 */
@Composable
fun ServiceItem(service: AvailableServicesEnum, isSelected: Boolean, onToggle: (AvailableServicesEnum) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Selection swaps the colors: accent background with primary content when selected,
        // otherwise primary background with dark content.
        IconButton(onClick = {
            onToggle(service)
        }, modifier = Modifier.size(72.dp),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = if (isSelected) ColorAccent else ColorPrimary,
                contentColor = if (isSelected) ColorPrimary else ColorPrimaryDark
            )
        ) {
            // The 48dp icon sits inside the 72dp button, and its explicit tint repeats the
            // button's content color for each state. Its spoken label comes from service.string,
            // not strId.
            Icon(
                painter = painterResource(id = service.drawable),
                contentDescription = service.string,
                modifier = Modifier
                    .size(48.dp),
                tint = if (isSelected) ColorPrimary else ColorPrimaryDark,
            )
        }
        Text(
            text = stringResource(id = service.strId),
            modifier = Modifier.padding(top = 8.dp), // Adds space between the icon and the text
            textAlign = TextAlign.Center // Ensures the text is centered
        )
    }
}

/**
 * The two previews cover both selection states.
 */
@Preview
@Composable
fun ServiceItemSelectedPreview() {
    ServiceItem(AvailableServicesEnum.TRUCKS, isSelected = true, onToggle = {}, modifier = Modifier.padding(12.dp))
}

@Preview
@Composable
fun ServiceItemNotSelectedPreview() {
    ServiceItem(AvailableServicesEnum.TRUCKS, isSelected = false, onToggle = {}, modifier = Modifier.padding(12.dp))
}
