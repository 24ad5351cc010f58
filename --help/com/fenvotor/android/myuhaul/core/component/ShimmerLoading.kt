package com.fenvotor.android.myuhaul.core.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.placeholder_color

/** Loading placeholder: a light band sweeping across [color], repeating. */
fun Modifier.shimmerLoadingAnimation(color: Color = placeholder_color): Modifier = composed {
    val translate = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerTranslate",
    )
    background(
        Brush.linearGradient(
            colors = listOf(color.copy(alpha = 0.6f), color.copy(alpha = 0.2f), color.copy(alpha = 0.6f)),
            start = Offset(translate.value - 200f, 0f),
            end = Offset(translate.value, 0f),
        )
    )
}

/** A rounded placeholder bar with the loading shimmer. */
fun Modifier.toPlaceHolderStyle(): Modifier = clip(RoundedCornerShape(4.dp)).shimmerLoadingAnimation()
