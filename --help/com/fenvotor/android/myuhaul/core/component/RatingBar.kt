package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.StarHalf
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.floor

@Composable
fun RatingBar(
    color: Color,
    modifier: Modifier = Modifier,
    rating: Double = 0.0,
    maxStars: Int = 5,
    starSize: Dp? = null,
    spacing: Dp = 0.dp,
) {
    // With rating 2.5 and maxStars 5 this draws 2 filled, one half and 5 - 3 = 2 empty stars, five
    // in total.
    val filledStars = floor(rating).toInt()
    // The row totals maxStars only when 0 <= rating <= maxStars; repeat draws nothing for a
    // negative count.
    val unfilledStars = (maxStars - ceil(rating)).toInt()
    // A fractional rating shows one half star between the filled and empty ones
    val halfStar = !(rating % 1).equals(0.0)

    // Without starSize the icons keep Icon's default size.
    var modifierIcon = Modifier as Modifier
    if (starSize != null) {
        modifierIcon = Modifier.size(starSize)
    }

    // spacedBy puts the gap only between icons, not at the row's ends.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        repeat(filledStars) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                modifier = modifierIcon,
                tint = color
            )
        }

        if (halfStar) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.StarHalf,
                contentDescription = null,
                modifier = modifierIcon,
                tint = color
            )
        }

        repeat(unfilledStars) {
            Icon(
                imageVector = Icons.Filled.StarBorder,
                contentDescription = null,
                modifier = modifierIcon,
                tint = color
            )
        }
    }
}

@Preview
@Composable
fun RatingPreview() {
    RatingBar(
        rating = 2.5,
        color = Color.Blue
    )
}
