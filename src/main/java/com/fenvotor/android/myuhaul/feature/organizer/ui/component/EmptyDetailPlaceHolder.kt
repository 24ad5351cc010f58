/*
 * Shows a full-width, bordered placeholder row with an optional icon and a centered label, filling
 * a spot where detail content is absent. It reacts to taps only when a callback is supplied. The
 * preview shows the text-only, non-clickable form.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_border_color

@Composable
fun EmptyDetailPlaceHolder(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    onClick: (() -> Unit)? = null
) {
    // Padding comes before height, clickable and border in the chain, so the 20dp margin lies
    // outside the bordered, tappable 62dp box, giving 102dp total height. Clickable is enabled
    // only when onClick is non-null, so a null callback leaves the row without click handling.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp)
            .height(62.dp)
            .clickable(onClick != null) { onClick?.invoke() }
            .border(1.dp, fenvotor_border_color, RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, only the Text is drawn, and its 10dp start padding still shifts it
        // slightly off center.
        icon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = text
            )
        }
        // The label uses the border color rather than a text color, so it matches the outline.
        Text(
            text = text,
            modifier = Modifier.padding(start = 10.dp),
            color = fenvotor_border_color,
            style = fenvotorTypography.bodyMedium
        )
    }
}

@Preview
@Composable
fun EmptyDetailPlaceHolderPreview() {
    // No icon or onClick is passed, so this shows the plain, non-tappable variant.
    EmptyDetailPlaceHolder(text = "No attachment added (Optional)")
}
