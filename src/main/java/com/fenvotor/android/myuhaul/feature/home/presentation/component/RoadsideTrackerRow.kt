/*
 * Renders a roadside-help status block: a full-width white column with a section title, a provider
 * label, and a tappable elevated card showing the provider name and estimated arrival. All
 * displayed values come from the RoadsideTrackerUiState passed in, and the row keeps no state of
 * its own. A tap on the inner card calls onClick. A private preview wraps the row in AppTheme with
 * sample values.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.component

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black

@SuppressLint("ComposeParameterOrder")
@Composable
fun RoadsideTrackerRow(
    modifier: Modifier = Modifier,
    progressTracker: RoadsideTrackerUiState,
    onClick: () -> Unit
) {
    // The white background comes before the caller's modifier, so it also covers any padding the
    // caller adds, and fillMaxWidth is applied after the caller's modifier.
    Column(modifier = Modifier.background(Color.White, RectangleShape).then(modifier).fillMaxWidth()) {
        HomeSectionTitleText(
            stringResource(R.string.help_is_on_its_way),
            Modifier.padding(16.dp),
        )

        Text(
            stringResource(R.string.service_provider),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = fenvotor_black
        )

        // Padding comes before clickable, so taps register only on the card itself and not on its
        // 16dp side margins.
        Card(
            modifier = Modifier.padding(horizontal = 16.dp).clickable(onClick = onClick),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(
                    progressTracker.providerName,
                    color = fenvotor_black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

                // The label and the value share one row, so the bold minutes text follows the
                // label on the same line.
                Row {
                    Text(
                        stringResource(R.string.estimated_arrival_in),
                        color = fenvotor_black,
                        fontSize = 14.sp
                    )

                    // estimateRange is passed unchanged as the format argument of x_minutes, so
                    // the preview's "10 - 15" fills that string's placeholder.
                    Text(
                        stringResource(R.string.x_minutes, progressTracker.estimateRange),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        // This extends the white column 8dp below the card.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Shows the row in light and dark modes with fixed sample values and a click handler that does
 * nothing.
 */
@PreviewLightDark
@Composable
private fun SampleRoadsideTrackerRow() {
    AppTheme {
        RoadsideTrackerRow(
            progressTracker = RoadsideTrackerUiState(
                providerName = "Example Towing Co.",
                estimateRange = "10 - 15",
                status = "IN_TRANSIT",
            ),
            onClick = {}
        )
    }
}
