/*
 * Draws one selectable billing address row: a radio button, the address on two lines, a star for a
 * primary address, and an EDIT button. The composable keeps no state of its own. Selection comes
 * in through selected, and taps are only passed up through onItemClicked and onEdit, so the radio
 * button changes only when the caller passes a new selected value.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_green
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress

@Composable
fun BillingAddressItem(
    selected: Boolean,
    address: ProfileAddress,
    onEdit: () -> Unit,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween puts the radio button at the start and EDIT at the end, and spreads the free
    // width evenly between the three or four children; the start side gets no padding, while the
    // end gets 16dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 4.dp, end = 16.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = { onItemClicked() },
            colors = RadioButtonDefaults.colors(selectedColor = fenvotor_green)
        )
        Column() {
            // String templates join the street and unit parts with single spaces, so line one
            // reads street, unitType, unitNumber in that order.
            Text(
                text = "${address.street} ${address.unitType} ${address.unitNumber}",
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = "${address.city}, ${address.state} ${address.zipCode}",
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // The star appears only for a primary address, so other rows have one fewer child for
        // SpaceBetween to space out.
        if (address.isPrimary) {
            // Padding applied after size is taken out of the 12dp box, so the star is drawn 11dp
            // wide.
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .padding(start = 1.dp),
                tint = Color(0xFFBD2E11)
            )
        }
        TextButton(
            onClick = { onEdit() },
            modifier = Modifier.fillMaxHeight(),
            shape = RectangleShape,
            colors = ButtonDefaults.textButtonColors(contentColor = Color(0xFF0B6AC3)),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = "EDIT")
        }
    }
}
