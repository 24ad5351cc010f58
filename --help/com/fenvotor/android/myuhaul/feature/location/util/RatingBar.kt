package com.fenvotor.android.myuhaul.feature.location.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.filled.StarHalf
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.fenvotor.android.myuhaul.feature.location.ui.theme.newFenvotorBlue
import kotlin.math.ceil
import kotlin.math.floor

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Double = 0.0,
    stars: Int = 5,
    starsColor: Color = newFenvotorBlue
) {
    // Whole part of the rating. For example, 2.5 gives 2 full stars.
    val filledStars = floor(rating).toInt()
    // ceil counts a partial star as taken, so 2.5 with 5 stars leaves 5 - 3 = 2 outlines.
    val unfilledStars = (stars - ceil(rating)).toInt()
    // Any nonzero fraction, such as 2.1 or 2.9, draws exactly one half star. For a rating between
    // 0 and stars, full, half and outline icons then add up to stars.
    val halfStars = !(rating % 1.0).equals(0.0)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 0 until filledStars) {
            Icon(imageVector = Icons.Filled.Star, contentDescription = null, tint = starsColor)
        }
        if (halfStars) {
            Icon(imageVector = Icons.Filled.StarHalf, contentDescription = null, tint = starsColor)
        }
        for (i in 0 until unfilledStars) {
            Icon(imageVector = Icons.Filled.StarBorder, contentDescription = null, tint = starsColor)
        }
    }
}

@Preview
@Composable
fun RatingPreview() {
    RatingBar(rating = 2.5)
}
