package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.max

import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_green_dark
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_green_light
import com.fenvotor.android.myuhaul.feature.selfcheckout.R

@Composable
internal fun StepProgress(modifier: Modifier = Modifier) {

    Column(
        modifier = modifier.padding(24.dp).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "SKIP THE LINE", modifier = Modifier.padding(bottom = 12.dp),
            fontWeight = FontWeight.Bold, style = fenvotorTypography.headlineLarge
        )
        Text(
            text = "U-Haul Self-Checkout", modifier = Modifier.padding(bottom = 12.dp),
            fontWeight = FontWeight.Bold, style = fenvotorTypography.titleLarge
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_logo_cart),
            contentDescription = null, modifier = Modifier.padding(bottom = 16.dp),
            tint = Color.Black
        )
        // Start alignment keeps the step circles in one vertical line while the outer column
        // centers the whole block.
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Row {
                CircleProgressShape("1")
                Text(
                    text = "Scan the Label", modifier = Modifier.padding(start = 8.dp),
                    fontWeight = FontWeight.Bold, style = fenvotorTypography.titleLarge
                )
            }
            Row {
                CircleProgressShape("2")
                Text(
                    text = "Add to Cart", modifier = Modifier.padding(start = 8.dp),
                    fontWeight = FontWeight.Bold, style = fenvotorTypography.titleLarge
                )
            }
            Row {
                // This is the last step, so no connector follows it.
                CircleProgressShape("3", isShowDivider = false)
                Text(
                    text = "Check Out", modifier = Modifier.padding(start = 8.dp),
                    fontWeight = FontWeight.Bold, style = fenvotorTypography.titleLarge
                )
            }
        }

        Text(
            text = "It's That Easy!",
            color = black_fenvotor, fontWeight = FontWeight.Light, style = fenvotorTypography.bodySmall
        )
    }
}

/**
 * Draws a numbered green circle, optionally followed by a short vertical connector line.
 */
@Composable
fun CircleProgressShape(
    text: String,
    isShowDivider: Boolean = true
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = text,
            modifier = Modifier
                .background(color = fenvotor_green_dark, CircleShape)
                .border(4.dp, fenvotor_green_light, CircleShape)
                .circleLayout()
                .padding(8.dp),
            color = Color.White,
            textAlign = TextAlign.Center
        )
        // The divider links this circle to the next step's circle, so the last step passes false
        // to end the list at its circle.
        if (isShowDivider)
            Divider(
                modifier = Modifier.height(26.dp).width(2.dp),
                color = fenvotor_green_dark
            )
    }
}

// Lays the content out in a square sized to its larger side, centering it.
fun Modifier.circleLayout() = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints = constraints)
    // The square's side is the larger dimension. For example, 20x30 content gives a 30x30 box with
    // the content placed at (5, 0).
    val maxOriginSize = max(placeable.height, placeable.width)
    layout(maxOriginSize, maxOriginSize) {
        // Integer division puts any odd leftover pixel on the far side. placeRelative mirrors x in
        // right-to-left layouts.
        placeable.placeRelative(
            (maxOriginSize - placeable.width) / 2,
            (maxOriginSize - placeable.height) / 2
        )
    }
}
