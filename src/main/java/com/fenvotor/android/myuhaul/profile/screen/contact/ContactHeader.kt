/*
 * Draws a section header bar for the contact screen, with a bold title on the left and, only when
 * a click handler is passed, a borderless add-icon button on the right. The caller turns the add
 * action on or off by passing or omitting onClick, and no state is held here.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.profile.R

@Composable
fun ContactHeader(headerText: String = "", onClick: (() -> Unit)? = null) {
    // The 20dp top and bottom padding comes before background, so only the inner 48dp of the 88dp
    // height is painted grey, and the children are centred in that band. SpaceBetween keeps the
    // title at the start and any button at the end.
    Row(
        modifier = Modifier
            .height(88.dp)
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 20.dp)
            .background(Color(0xFFF5F5F5)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = headerText, modifier = Modifier.padding(start = 20.dp),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
        // With a null handler no button is composed, and the title stands alone in the bar.
        if (onClick != null) {
            // Zero content padding and fillMaxHeight make the tap area the full band height around
            // an unpadded icon.
            TextButton(
                onClick = onClick,
                modifier = Modifier.fillMaxHeight(),
                shape = RectangleShape,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = Color(0xFF0B6AC3)
                ),
                contentPadding = PaddingValues(0.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_add_outline_2),
                    contentDescription = "Add",
                    tint = Color(0xFF0B6AC3)
                )
            }
        }
    }
}
