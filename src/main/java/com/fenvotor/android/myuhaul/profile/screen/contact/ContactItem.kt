/*
 * Draws one 60dp contact row with the contact text at the start, an orange star after it when the
 * entry is primary, and an edit-pen button at the end that calls onEdit. Unlike the header's add
 * button, this edit button is always shown, and with the default onEdit a tap does nothing.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.profile.R

@Composable
fun ContactItem(itemText: String = "Contact Info", isPrimary: Boolean = false, onEdit: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The inner row keeps the text and star together as one start-side group, so the outer
        // SpaceBetween only separates this group from the edit button. Top alignment lines the
        // star up with the top edge of the text.
        Row(

            modifier = Modifier
                .padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = itemText, style = MaterialTheme.typography.bodyLarge)
            if (isPrimary) {
                // Padding on an empty Spacer adds a 20dp horizontal gap between the text and the
                // star.
                Spacer(modifier = Modifier.padding(start = 20.dp))

                // A null content description marks the star as decorative for accessibility
                // services.
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                    tint = fenvotor_orange_xml
                )
            }
        }

        TextButton(
            onClick = onEdit,
            modifier = Modifier.fillMaxHeight(),
            shape = RectangleShape,
            colors = ButtonDefaults.textButtonColors(
                contentColor = Color(0xFF0B6AC3)
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            // No tint is given, so the icon uses the button's blue content colour.
            Icon(
                painter = painterResource(R.drawable.ic_edit_pen),
                contentDescription = "Edit"
            )
        }
    }
}
