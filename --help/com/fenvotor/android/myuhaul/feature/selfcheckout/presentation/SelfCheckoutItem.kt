package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.feature.selfcheckout.R

/**
 * Only the location icon reacts to taps, not the whole row. The default callback is a no-op, so
 * the icon does nothing unless the caller passes a handler.
 */
@Composable
fun SelfCheckoutItem(
    name: String,
    address: String,
    onLocationSelected: () -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // SpaceBetween keeps the text column at the start edge and pushes the icon to the end
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column() {
                Text(
                    text = name,
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = fenvotorTypography.bodyMedium
                )
                Text(
                    text = address,
                    style = fenvotorTypography.bodyMedium
                )
            }
            // The click modifier comes after size, so the tap target is the same 30dp square as
            // the icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .clickable {
                        onLocationSelected()
                    },
                tint = fenvotor_orange_xml,
            )
        }
        // The divider sits outside the padded row, so it spans the full width without the 8dp side
        // insets.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            thickness = 1.dp,
            color = Color.DarkGray
        )
    }
}
