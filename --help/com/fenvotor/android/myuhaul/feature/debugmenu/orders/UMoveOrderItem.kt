package com.fenvotor.android.myuhaul.feature.debugmenu.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.highlightTextColor
import com.fenvotor.android.myuhaul.core.component.theme.selected_tab_text_color
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black

/**
 * Preview for truck shares
 */
@Composable
@Preview
fun TruckShareOrderPreview() {
    UMoveOrder(
        UMoveOrdersList(
            "Huge truck size",
            "12:00pm",
            "February",
            "Monday",
            "Sample Relocation Depot of north town ..",
            "28",
            "Upcoming"
        ),
        onViewOrEditClicked = {})
}

/**
 * The caller's modifier goes to the inner Surface, not the outer Box, so sizing or click modifiers
 * passed in apply inside the 4dp margin and the border.
 */
@Composable
fun UMoveOrder(uiState: UMoveOrdersList, onViewOrEditClicked: () -> Unit, modifier: Modifier = Modifier) {
    // Padding comes before border, so the 4dp is empty space outside the 1dp outline rather than
    // inside it.
    Box(
        modifier = Modifier
            .padding(4.dp)
            .border(1.dp, DividerDefaults.color, RectangleShape)
    ) {
        Surface(modifier = modifier) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only this inner row is clickable, so taps register on the order-state text
                    // area alone, not on the whole card.
                    Row(
                        modifier = Modifier
                            .clickable(onClick = {
                                onViewOrEditClicked()
                            }),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = uiState.orderState,
                            modifier = Modifier.padding(vertical = 4.dp),
                            color = selected_tab_text_color,
                            style = fenvotorTypography.titleMedium
                        )
                    }
                }

                HorizontalDivider(thickness = 1.dp)
                Text(
                    text = uiState.truckSize,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontWeight = FontWeight.Bold,
                    style = fenvotorTypography.titleLarge
                )
                HorizontalDivider(thickness = 1.dp)
                // The divider-coloured background shows through the 1dp gap between the two columns
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .background(DividerDefaults.color, RectangleShape)
                ) {
                    // Both columns take weight(1f), so they split the width equally. fillMaxHeight
                    // under the parent's IntrinsicSize.Min stretches each column to the taller
                    // one's height, so the white backgrounds meet the divider line evenly.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .background(Color.White, RectangleShape)
                            .padding(start = 16.dp)
                    ) {
                        Text(
                            text = "Pickup Date",
                            modifier = Modifier.padding(vertical = 12.dp),
                            color = highlightTextColor,
                            style = fenvotorTypography.titleMedium
                        )
                        Row {
                            // The copy keeps titleLarge's other attributes and only enlarges the
                            // size to 36sp. The "Time of Pickup" value below uses the same style
                            // so both figures match.
                            Text(
                                text = uiState.dayOfMonth,
                                color = fenvotor_black,
                                fontWeight = FontWeight.Bold,
                                style = fenvotorTypography.titleLarge.copy(fontSize = 36.sp)
                            )
                            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                                Text(text = uiState.monthName, color = fenvotor_black)
                                Text(text = uiState.weekDayName, color = fenvotor_black)
                            }
                        }
                    }

                    // This 1dp gap is what reveals the divider-coloured background as a vertical
                    // separator. Without it the two white columns touch and the line disappears.
                    Spacer(modifier = Modifier.width(1.dp))

                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .background(Color.White, RectangleShape)
                    ) {
                        // Padding sits on this inner column rather than the outer one, so the
                        // white background still fills the full half width.
                        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            Text(
                                text = "Time of Pickup",
                                modifier = Modifier.padding(vertical = 12.dp),
                                color = highlightTextColor,
                                style = fenvotorTypography.titleMedium
                            )
                            Text(
                                text = uiState.time,
                                color = fenvotor_black,
                                fontWeight = FontWeight.Bold,
                                style = fenvotorTypography.titleLarge.copy(fontSize = 36.sp)
                            )
                        }
                    }
                }
                HorizontalDivider(thickness = 1.dp)
                // The location row is left out when the store name is empty or whitespace-only, so
                // the card then ends at the divider above.
                if (uiState.storeName.isNotBlank()) {
                    Row(modifier = Modifier.padding(16.dp)) {
                        Icon(
                            imageVector = Icons.Filled.LocationOn,
                            contentDescription = stringResource(id = R.string.location),
                            modifier = Modifier.width(20.dp)
                        )
                        // Limited to one ellipsized line so a long store name cannot make the card
                        // taller.
                        Text(
                            text = uiState.storeName,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = selected_tab_text_color,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = fenvotorTypography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}
