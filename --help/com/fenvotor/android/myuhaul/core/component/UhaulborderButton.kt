package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml

@Composable
fun FenvotorBorderButton(
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit = {},
    horizontalContentPadding: Dp = 12.dp,
    verticalContentPadding: Dp = 12.dp,
    borderColor: Color = fenvotor_orange_xml,
    backgroundColor: Color = Color.White,
    contentColor: Color = fenvotor_orange_xml,
    isEnabled: Boolean = true,
    style: TextStyle = MaterialTheme.typography.labelLarge.copy(fontSize = 16.sp, textAlign = TextAlign.Center, color = fenvotor_orange_xml),
    radius: Dp = 4.dp,
) {
    // fillMaxWidth is chained after the caller's modifier, so the button always spans the
    // available width. Height is at least 48dp and grows with the padding or text; the border is
    // always 2dp.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(radius),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
        ),
        border = BorderStroke(2.dp, borderColor),
        contentPadding = PaddingValues(horizontal = horizontalContentPadding, vertical = verticalContentPadding),
    ) {
        // The text takes its color from style, so contentColor only reaches it when style's color
        // is unspecified. With the default style the label stays orange even if contentColor
        // changes.
        Text(
            text = text,
            style = style,
        )
    }
}
