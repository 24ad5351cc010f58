package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import android.content.res.Configuration
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.theme.helveticaFont
import com.fenvotor.android.myuhaul.core.component.theme.truckShareTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_border_color
import com.cyvalia.userinterface.common.R

@Composable
fun CheckInStepText(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // Border comes before padding, so the outline sits at the outer edge and the 24dp/16dp inset
    // falls inside it; the caller's modifier goes outside both.
    val cardModifier = modifier
        .fillMaxWidth()
        .border(1.dp, fenvotor_border_color, RoundedCornerShape(4.dp))
        .padding(horizontal = 24.dp, vertical = 16.dp)

    Text(
        text =
            buildAnnotatedString {
                // Only the title and its ": " separator are bold, so title "Fuel" and description
                // "Full" show as "Fuel: Full" with just "Fuel: " bold.
                withStyle(
                    style = SpanStyle(color = Color.Black, fontWeight = FontWeight.Bold, fontFamily = helveticaFont),
                ) { append("$title: ") }
                append(description)
            },
        modifier = cardModifier,
        color = Color.Black,
        style = truckShareTypography.bodyMedium.copy(fontWeight = FontWeight.Normal),
    )
}

@Composable
fun TruckShareLandingWithActiveOrder(
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit,
) {
    Scaffold(
        bottomBar = {
            Box(
                modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            ) {
                FenvotorButton(
                    text = stringResource(R.string.continu),
                    onClick = onContinueClick,
                )
            }
        },
        content = { },
    )
}

/**
 * Two previews render the screen in light and night modes.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun TruckShareLandingWithActiveOrderPreview() {
    TruckShareLandingWithActiveOrder(
        modifier = Modifier,
        onContinueClick = {
        },
    )
}
