/*
 * Draws a profile header row with the user's name at the start and, when a click handler is given,
 * a borderless text button at the end. The button reads add or edit depending on isAdd. The row is
 * 88dp tall with 20dp padding above and below, which leaves 48dp for content. SpaceBetween pushes
 * the name and the button to opposite ends, and both are centered vertically.
 */
package com.fenvotor.android.myuhaul.profile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_on_background
import com.fenvotor.android.myuhaul.feature.profile.R

@Composable
fun ProfileHeader(
    modifier: Modifier = Modifier,
    name: String = "",
    isAdd: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // The background comes after the padding in the chain, so it fills only the inner 48dp band.
    // The 20dp strips above and below stay transparent.
    Row(
        modifier = modifier
            .height(88.dp)
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 20.dp)
            .background(color = fenvotor_on_background, shape = RectangleShape),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // copy() makes a bold variant of the theme's titleLarge for this text only, leaving the
        // shared typography unchanged.
        val userNameStyle = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        // With the default empty name, this Text still takes up its 20dp start padding but shows
        // nothing.
        Text(
            text = name,
            style = userNameStyle,
            modifier = Modifier.padding(start = 20.dp),
        )
        // The add/edit button is only shown when a click handler is provided
        onClick?.let {
            // fillMaxHeight stretches the button over the row's 48dp content height, so the whole
            // band is tappable. The zero contentPadding leaves all spacing to the label's own
            // padding.
            TextButton(
                onClick = it,
                modifier = Modifier.fillMaxHeight(),
                shape = RectangleShape,
                colors = ButtonDefaults.textButtonColors(contentColor = Color(0xFF0B6AC3)),
                contentPadding = PaddingValues(0.dp),
            ) {
                // isAdd true gives profile_add, and false gives profile_edit.
                val text =
                    if (isAdd) R.string.profile_add else R.string.profile_edit
                // The label is at least ButtonDefaults.MinWidth wide before the 20dp on each side
                // is added. TextAlign.End right-aligns shorter labels inside that minimum width.
                Text(
                    text = stringResource(text),
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .defaultMinSize(minWidth = ButtonDefaults.MinWidth)
                        .padding(start = 20.dp, end = 20.dp)
                )
            }
        }
    }
}
