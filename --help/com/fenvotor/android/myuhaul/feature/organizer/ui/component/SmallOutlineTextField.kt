package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_border_color
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography

/**
 * Text field with a square border and a fixed height. Text is always start-aligned, whatever
 * alignment the given style has.
 */
@Composable
fun SmallOutlineTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = fenvotorTypography.bodyMedium,
    color: Color = fenvotor_border_color,
    borderWidth: Dp = 1.dp,
    height: Dp = 40.dp
) {
    // Width and height are applied after the caller's modifier, so the box always fills the
    // available width.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .border(borderWidth, color, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            textStyle = textStyle.copy(textAlign = TextAlign.Start),
        )
    }
}
