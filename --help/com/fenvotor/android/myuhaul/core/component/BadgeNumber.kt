package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.password.fenvotorOrange
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography


/**
 * The Int overload only calls toString, so 100 shows as "100". A capped label like "10+" must be
 * passed as a String.
 */
@Composable
fun BadgeNumber(
    number: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = fenvotorOrange,
    textColor: Color = Color.White,
) {
    BadgeNumber(
        number = number.toString(),
        modifier = modifier,
        backgroundColor = backgroundColor,
        textColor = textColor)
}

/**
 * CircleShape rounds corners by 50%, so a single digit makes a circle and wider text like "10+"
 * makes a pill.
 */
@Composable
fun BadgeNumber(number: String,
                modifier: Modifier = Modifier,
                backgroundColor: Color = fenvotorOrange,
                textColor: Color = Color.White,
                padding: Dp = 4.dp
) {
    // clip precedes background so the fill takes the shape. Padding comes last and sits inside the
    // fill. Unbounded wrapContentSize lets the badge keep its text size, centred, even when the
    // parent's constraints are smaller.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .wrapContentSize(Alignment.Center, unbounded = true)
            .background(backgroundColor)
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = number,
            modifier = Modifier,
            color = textColor,
            style = fenvotorTypography.bodySmall
        )
    }
}

/**
 * Shows both overloads side by side, including multi-character labels.
 */
@Preview(showBackground = true)
@Composable
fun BadgeNumberPreview() {
    val backgroundColor = fenvotorOrange
    val textColor = Color.White

    Row {
        BadgeNumber(1, backgroundColor =  backgroundColor, textColor = textColor)
        Spacer(modifier = Modifier.width(8.dp))
        BadgeNumber("1", backgroundColor = backgroundColor, textColor = textColor)
        Spacer(modifier = Modifier.width(8.dp))
        BadgeNumber(100, backgroundColor = backgroundColor, textColor = textColor)
        Spacer(modifier = Modifier.width(8.dp))
        BadgeNumber("10+", backgroundColor = backgroundColor, textColor = textColor)
        Spacer(modifier = Modifier.width(8.dp))
    }

}
