package com.fenvotor.android.myuhaul.core.form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_green
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO

/**
 * One selectable billing address row. The caller owns the selection: clicking only reports it
 * through onItemClicked, and selected decides what is shown.
 */
@Composable
fun BillingAddressItem(
    selected: Boolean,
    address: CustomerAddressDTO,
    onEdit: (CustomerAddressDTO) -> Unit,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val streetAddress = address.addressLine1
    // Formats the second text line, e.g. city "Springfield", state "IL" and zip "62701" give
    // "Springfield, IL 62701".
    val cityStateZip = buildString {
        append(address.city)
        append(", ")
        append(address.stateProvince)
        append(" ")
        append(address.zipCode)
    }
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp, end = 16.dp)
    ) {
        RadioButton(
            selected = selected,
            onClick = { onItemClicked() },
            colors = RadioButtonDefaults.colors(selectedColor = fenvotor_green)
        )
        // Weight 1 gives the text all width left over, so the primary icon and Edit button stay
        // pinned at the row's end.
        Column(
            modifier = Modifier
                .weight(1f),
        ) {
            Text(
                text = "$streetAddress ${address.addressLine2}",
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = cityStateZip,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        if (address.isPrimary) {
            // No content description, so accessibility services skip this marker.
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                tint = Color(0xFFBD2E11),
                modifier = Modifier
                    .size(12.dp)
                    .padding(start = 1.dp)
            )
        }

        TextButton(
            modifier = Modifier.fillMaxHeight(),
            onClick = { onEdit(address) },
            shape = RectangleShape,
            colors = ButtonDefaults.textButtonColors(
                contentColor = Color(0xFF0B6AC3),
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = stringResource(R.string.btn_edit),
                textDecoration = TextDecoration.Underline
            )
        }
    }
}
