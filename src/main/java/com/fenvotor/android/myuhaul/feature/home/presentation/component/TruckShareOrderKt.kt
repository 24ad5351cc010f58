/*
 * Draws a card for an active truck share order from an ActiveTruckShareOrderUIState, with a
 * header, the order image and truck size, a two-column pick-up date and time block, an optional
 * store line and a pick-up action row. The composable only reads strings and codes the state
 * already holds; it does no date formatting or loading of its own, apart from the image request.
 * Taps leave through two callbacks: onViewOrEditClicked takes no arguments, while onPickUpClicked
 * receives the state's contractId. A preview builds a sample state and renders the card with
 * callbacks that do nothing.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.component

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.highlightTextColor
import com.fenvotor.android.myuhaul.core.component.theme.selected_tab_text_color
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.feature.home.R as HomeR
import com.cyvalia.mobileapi.order.model.ModelCategoryCodes

/**
 * The modifier parameter goes to the inner Surface, not the outer Box, so a caller's size or
 * padding applies inside the fixed 4dp padding and border that the Box always adds.
 */
@Composable
fun ActiveTruckShareOrder(
    uiState: ActiveTruckShareOrderUIState,
    onViewOrEditClicked: () -> Unit,
    onPickUpClicked: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before border in the chain, so the 1dp divider-coloured border is drawn 4dp in
    // from the Box's outer edge.
    Box(
        modifier = Modifier
            .padding(4.dp)
            .border(1.dp, DividerDefaults.color)
    ) {
        Surface(modifier = modifier) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // SpaceBetween pushes the pill to the start and the view-or-edit link to the end,
                // whatever the width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The onClick lambda is empty, so tapping the pill has no effect and it serves
                    // only as a rounded, outlined label.
                    OutlinedButton(
                        onClick = {},
                        shape = RoundedCornerShape(50),
                        border = BorderStroke(2.dp, Color.LightGray)
                    ) {
                        Text(text = "Truck Share")
                    }
                    // Only this inner row is clickable, so only taps on the text or the chevron
                    // reach onViewOrEditClicked, not taps on the rest of the header.
                    Row(
                        modifier = Modifier.clickable {
                            onViewOrEditClicked()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.view_or_edit),
                            modifier = Modifier.padding(vertical = 4.dp),
                            color = selected_tab_text_color,
                            style = fenvotorTypography.titleMedium
                        )
                        // The chevron reuses the view-or-edit string as its content description,
                        // so a screen reader announces the same action as the text beside it.
                        Icon(
                            imageVector = Icons.Default.ChevronRight,
                            contentDescription = stringResource(R.string.view_or_edit),
                            tint = selected_tab_text_color
                        )
                    }
                }

                HorizontalDivider(thickness = 1.dp)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Coil shows the trucks drawable as a placeholder while the URL loads and then
                    // crossfades to the fetched image, which is kept inside a 100dp square.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.orderTypeImageUrl)
                            .crossfade(true)
                            .build(),
                        placeholder = painterResource(HomeR.drawable.trucks),
                        contentDescription = stringResource(R.string.order_type_image_description),
                        modifier = Modifier.size(100.dp)
                    )
                    Text(
                        text = uiState.truckSize,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        fontWeight = FontWeight.Bold,
                        style = fenvotorTypography.titleLarge
                    )
                }

                HorizontalDivider(thickness = 1.dp)

                // The row background shows through the 1.dp gap between the columns as a divider
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .background(DividerDefaults.color)
                ) {
                    // Both columns take weight(1f), so they split the width left after the 1dp
                    // spacer equally: a 361dp row gives 180dp to each. fillMaxHeight works because
                    // the parent row is measured at IntrinsicSize.Min, so the shorter column
                    // stretches to match the taller one and its white fill leaves the divider gap
                    // at full height.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .background(Color.White)
                            .padding(start = 16.dp)
                    ) {
                        // The label sits above the date, and its 12dp vertical padding matches the
                        // time label so the two headings line up across the columns.
                        Text(
                            text = stringResource(R.string.pick_up_date),
                            modifier = Modifier.padding(vertical = 12.dp),
                            color = highlightTextColor,
                            style = fenvotorTypography.titleMedium
                        )
                        // The day number is drawn at 36sp, with the month above the weekday to its
                        // right; the preview gives "28" next to "February" over "Monday".
                        Row {
                            Text(
                                text = uiState.dayOfMonth,
                                color = fenvotor_black,
                                fontWeight = FontWeight.Bold,
                                style = fenvotorTypography.titleLarge.copy(fontSize = 36.sp)
                            )
                            Column(
                                modifier = Modifier.padding(horizontal = 16.dp)
                            ) {
                                Text(
                                    text = uiState.monthName,
                                    color = fenvotor_black
                                )
                                Text(
                                    text = uiState.weekDayName,
                                    color = fenvotor_black
                                )
                            }
                        }
                    }
                    // This spacer is measured before the weights are shared out, so its 1dp always
                    // stays free between the two white columns.
                    Spacer(modifier = Modifier.size(1.dp))
                    // Unlike the left column, this one has no padding of its own; the 16dp
                    // horizontal padding is on the inner Column, so the white fill still reaches
                    // the column edges.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .background(Color.White)
                    ) {
                        Column(
                            modifier = Modifier.padding(horizontal = 16.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.pick_up_time),
                                modifier = Modifier.padding(vertical = 12.dp),
                                color = highlightTextColor,
                                style = fenvotorTypography.titleMedium
                            )
                            // The time uses the same bold 36sp style as the day number, so both
                            // halves carry a headline value of the same size.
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

                // When storeName is empty or only whitespace, the location row is left out and the
                // action row comes straight after the divider.
                if (uiState.storeName.isNotBlank()) {
                    Row(
                        modifier = Modifier.padding(16.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.LocationOn,
                            contentDescription = stringResource(R.string.location),
                            modifier = Modifier.size(20.dp)
                        )
                        // The name is kept to one line and cut with an ellipsis, so a long store
                        // name cannot push the card taller.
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

                // TRK maps to the truck label, TRL to the trailer label, and every other category
                // falls back to the generic equipment label.
                val actionTextRes = when (uiState.modelCategory) {
                    ModelCategoryCodes.TRK -> R.string.pick_up_my_truck
                    ModelCategoryCodes.TRL -> R.string.pick_up_my_trailer
                    else -> R.string.pick_up_my_equipment
                }

                // clickable comes after padding in the chain, so the outer 16dp ring is not a
                // touch target; only the inner area reacts and shows the ripple. SpaceBetween
                // keeps the chevron at the far end.
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .clickable {
                            // The contract id is read from the state at the moment of the tap and
                            // passed on as a Long.
                            onPickUpClicked(uiState.contractId)
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(actionTextRes),
                        color = selected_tab_text_color,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = fenvotorTypography.bodyMedium
                    )
                    // A null content description marks the chevron as decorative, since the text
                    // beside it already names the action.
                    Icon(
                        imageVector = Icons.Default.ChevronRight,
                        contentDescription = null,
                        tint = selected_tab_text_color
                    )
                }
            }
        }
    }
}

/**
 * The preview is only for the design tool and needs no arguments, which a Preview function
 * requires.
 */
@Preview
@Composable
fun TruckShareOrderPreview() {
    // The sample uses TRK, so the action row shows the truck pick-up label. The store name is long
    // enough to show the ellipsis at preview widths.
    val activeTruckShareOrderUIState = ActiveTruckShareOrderUIState(
        orderTypeImageUrl = "",
        truckSize = "Huge truck size",
        time = "12:00pm",
        monthName = "February",
        weekDayName = "Monday",
        storeName = "Sample Relocation Center at Lakeside ..",
        dayOfMonth = "28",
        modelCategory = ModelCategoryCodes.TRK,
        contractId = 1,
    )

    // Both callbacks are empty lambdas, so taps in the preview do nothing.
    ActiveTruckShareOrder(
        activeTruckShareOrderUIState,
        onViewOrEditClicked = {},
        onPickUpClicked = {}
    )
}
