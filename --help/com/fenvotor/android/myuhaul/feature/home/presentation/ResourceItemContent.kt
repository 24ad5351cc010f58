package com.fenvotor.android.myuhaul.feature.home.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.home.R

/**
 * Full-width bordered row with the string label at the start and an arrow at the end; onClick
 * defaults to doing nothing.
 */
@Composable
fun ResourceItemContent(
    @StringRes resourceItem: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The caller's modifier comes first, so the full width and 12 dp bottom gap are applied on top
    // of it.
    Box(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Border and clickable follow the 12 dp horizontal padding, so the margins neither show
        // the border nor take taps; the row stays at least 52 dp tall.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 52.dp)
                .border(1.dp, Color.LightGray, RectangleShape)
                .clickable { onClick.invoke() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(resourceItem),
                modifier = Modifier.padding(start = 8.dp),
                style = fenvotorTypography.bodyMedium.copy(color = darkBlue)
            )
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = "actionIcon",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                tint = darkBlue
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ResourceItemPreview() {
    ResourceItemContent(R.string.resource_item_my_belongings)
}
