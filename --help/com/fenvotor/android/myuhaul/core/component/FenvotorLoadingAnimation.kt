package com.fenvotor.android.myuhaul.core.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

@Composable
fun IconAnimation(
    icons: List<Int>,
    infiniteTransition: InfiniteTransition,
    modifier: Modifier = Modifier
) {
    var currentIconIndex by remember { mutableIntStateOf(0) }

    val iconSize by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // Size stays 0 for the first 1000 ms, grows to full size by 1500, holds until
                // 2000, then shrinks back to 0 at 2500, so each 2.5 s cycle starts and ends at 0.
                durationMillis = 2500
                0f at 1000 using FastOutSlowInEasing
                1f at 1500 using FastOutSlowInEasing
                1f at 2000
                0f at 2500 using FastOutSlowInEasing
            },
            repeatMode = RepeatMode.Restart
        )
    )

    // Switch to the next icon whenever the current one has shrunk to nothing.
    LaunchedEffect(iconSize) {
        // The effect is keyed on the value, so a run of identical 0f frames does not relaunch it.
        // The icon therefore advances once per zero phase, not once per frame. icons must be
        // non-empty, or the modulo throws.
        if (iconSize == 0f) {
            currentIconIndex = (currentIconIndex + 1) % icons.size
        }
    }
    // The y offset shrinks as the icon grows, so it rises into place. At iconSize 0.5 the icon is
    // 35dp square and sits 25dp down; at 1 it is 70dp with no offset.
    Image(
        painter = painterResource(icons[currentIconIndex]),
        contentDescription = "Animated Icon",
        modifier = modifier
            .size(70.dp * iconSize)
            .offset(y = (50 - 50 * iconSize).dp)
    )
}

@Composable
fun RadialCircleAnimation(
    infiniteTransition: InfiniteTransition,
    modifier: Modifier = Modifier
) {
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 180f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 2500
                // Half a turn completes at 1000 ms, exactly when the icon starts growing, then
                // holds until the cycle restarts at 0°.
                180f at 1000 using FastOutSlowInEasing
                180f at 2500
            },
            repeatMode = RepeatMode.Restart
        )
    )

    Image(
        painter = painterResource(R.drawable.radial_cricles),
        contentDescription = "Loading",
        modifier = modifier.graphicsLayer(rotationZ = rotation)
    )
}

@Composable
fun FenvotorLoadingAnimation(
    modifier: Modifier = Modifier
) {
    // Both animations read this single transition, so their keyframes stay on one shared clock.
    val infiniteTransition = rememberInfiniteTransition()
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        val icons = listOf(
            R.drawable.ic_truck,
            R.drawable.ic_storage,
            R.drawable.ic_ubox,
            R.drawable.ic_box_loading,
            R.drawable.ic_trailer
        )

        // Box draws children in order, so the icon is drawn over the circles.
        RadialCircleAnimation(infiniteTransition = infiniteTransition)
        IconAnimation(icons = icons, infiniteTransition = infiniteTransition)
    }
}

@Preview
@Composable
fun FenvotorLoadingAnimationPreview() {
    FenvotorLoadingAnimation()
}
