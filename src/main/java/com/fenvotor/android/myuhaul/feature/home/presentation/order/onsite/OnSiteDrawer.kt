/*
 * Renders a store's on-site panel: a summary with name, rating and address; a collapsible list of
 * opening hours; a horizontally scrolling row of on-site services; and the in-store services row.
 * It holds no state of its own. Whether the hours are expanded comes from OnSiteUiState, and every
 * tap is sent upward as an OrderHomeIntent through onIntent. It also reports two measured heights
 * to the caller: the height of the summary block alone and the height of the whole panel. A
 * preview at the end builds sample data from the current date and time.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order.onsite

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.RatingBar
import com.fenvotor.android.myuhaul.core.component.locationdetails.InStoreServicesRow
import com.fenvotor.android.myuhaul.core.component.locationdetails.ServiceUi
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.component.theme.dark_gray
import com.fenvotor.android.myuhaul.core.component.theme.orangeBorderColor
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.data.extension.getOperationHoursAsString
import com.fenvotor.android.myuhaul.core.data.extension.toDayName
import com.fenvotor.android.myuhaul.core.extension.onSizeChangedDp
import com.fenvotor.android.myuhaul.core.network.location.model.DailyHoursOfOperationDTO
import com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeIntent
import java.time.LocalDate
import java.time.LocalTime
import com.fenvotor.android.myuhaul.feature.home.R as HomeR

@Composable
fun OnSiteDrawer(
    onSiteUiState: OnSiteUiState,
    onIntent: (OrderHomeIntent) -> Unit,
    onPeekHeight: (Dp) -> Unit,
    onExpandedPeekHeight: (Dp) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One 16dp horizontal inset shared by the summary, dividers, hours and section header. The
    // services Row does not use it and adds a 16dp leading spacer instead, so its first item lines
    // up with the inset while the row still scrolls from edge to edge.
    val peekPadding = Modifier.padding(horizontal = 16.dp)
    // Read once here and passed to onSizeChangedDp so that measured sizes reach the callbacks in
    // Dp.
    val density = LocalDensity.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChangedDp(density) { viewSize ->
                onExpandedPeekHeight(viewSize.height)
            },
    ) {
        // The summary reports its own height through onPeekHeight, separately from the outer
        // Column, so the caller receives a collapsed height and an expanded height.
        OnSitePeek(onSiteUiState, onPeekHeight, peekPadding)

        // Chaining vertical padding onto peekPadding insets the divider 16dp on each side and
        // leaves a 16dp gap above and below it.
        HorizontalDivider(
            modifier = peekPadding.padding(vertical = 16.dp),
            color = dark_gray
        )

        // Only the hours and services sit inside this scrolling Column. The summary and the first
        // divider are outside it and do not scroll with that content.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
        ) {
            OpenHoursRow(onSiteUiState, onIntent, peekPadding)

            HorizontalDivider(
                modifier = peekPadding.padding(vertical = 16.dp),
                color = dark_gray
            )

            // This call emits nothing when the list is empty, but the 16dp Spacer after it is
            // still laid out.
            OnSiteServicesRow(onSiteUiState, onIntent, peekPadding)

            Spacer(modifier = Modifier.size(16.dp))

            // Taps on in-store services map to the same OnServiceClick intent as taps on on-site
            // services, so the caller handles both kinds in one place.
            InStoreServicesRow(
                onSiteUiState.inStoreServices,
                { service ->
                    onIntent(OrderHomeIntent.OnServiceClick(service))
                },
                peekPadding
            )
        }
    }
}

@Composable
private fun OnSitePeek(
    state: OnSiteUiState,
    onHeightMeasured: (Dp) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The incoming modifier carries only horizontal padding, so the height reported here is
    // unaffected by it.
    Column(
        modifier = modifier.onSizeChangedDp(LocalDensity.current) { onHeightMeasured(it.height) },
    ) {
        Text(
            text = stringResource(R.string.welcome_to),
            color = dark_gray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.size(4.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the name take whatever width the rating leaves, so a long name wraps
            // instead of pushing the stars out of the row.
            Text(
                text = state.storeName,
                color = dark_gray,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )

            Spacer(modifier = Modifier.size(24.dp))

            RatingBar(
                color = fenvotor_orange_xml,
                rating = state.rating,
                starSize = 12.dp,
                spacing = 4.dp,
            )
        }

        Text(
            text = state.address,
            color = dark_gray,
            fontSize = 13.sp,
        )
    }
}

@Composable
private fun OnSiteServicesRow(
    state: OnSiteUiState,
    onIntent: (OrderHomeIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning before the Column means neither the header nor any spacing is emitted when there
    // are no services.
    if (state.onSiteServices.isEmpty()) return
    Column {
        // Only the header receives the inset modifier. The row below relies on its own leading
        // spacer instead.
        Text(
            text = stringResource(R.string.available_at_this_location),
            modifier = modifier,
            color = dark_gray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.size(8.dp))
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
        ) {
            // Each item is an 80dp column followed by a 24dp spacer, including the last one, and
            // only the first item gets a 16dp lead. For example, three services give 16 + 3 × (80
            // + 24) = 328dp of scrollable width.
            state.onSiteServices.forEachIndexed { index, ui: ServiceUi ->
                // Leading space before the first service
                if (index == 0) {
                    Spacer(modifier = Modifier.size(16.dp))
                }
                // clickable sits on the whole 80dp column, so tapping either the icon or the title
                // sends the intent.
                Column(
                    modifier = Modifier
                        .width(80.dp)
                        .clickable { onIntent(OrderHomeIntent.OnServiceClick(ui)) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Background and border are drawn on the full 70dp circle before the padding
                    // is applied. The padding then leaves a 38dp inner box, where the 32dp icon is
                    // centred.
                    Box(
                        modifier = Modifier
                            .background(Color.White, CircleShape)
                            .border(3.dp, orangeBorderColor, CircleShape)
                            .size(70.dp)
                            .padding(16.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(ui.iconResId),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = dark_gray
                        )
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        text = ui.title,
                        color = dark_gray,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp,
                    )
                }
                Spacer(modifier = Modifier.size(24.dp))
            }
        }
    }
}

@Composable
private fun OpenHoursRow(
    state: OnSiteUiState,
    onIntent: (OrderHomeIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        // The whole header row is the tap target. Tapping it only sends a toggle intent, so the
        // list opens or closes only once the caller flips showAllStoreHours in the state.
        Row(
            modifier = Modifier
                .clickable { onIntent(OrderHomeIntent.OnToggleShowAllStoreHours) },
        ) {
            Text(
                text = state.currentHourText,
                color = dark_gray,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f)
            )
            // The arrow shows the current state, pointing up when expanded, and its content
            // description changes to match.
            Icon(
                imageVector = if (state.showAllStoreHours)
                    Icons.Filled.KeyboardArrowUp
                else
                    Icons.Filled.KeyboardArrowDown,
                contentDescription = if (state.showAllStoreHours) "Collapse" else "Expand",
            )
        }

        // Day rows are composed only while expanded. Collapsing removes them, which changes the
        // panel's measured height.
        if (state.showAllStoreHours) {
            Spacer(modifier = Modifier.size(16.dp))

            state.listOfTimesOpen.forEach { entry ->
                val fontWeight = if (entry.isToday) FontWeight.SemiBold else FontWeight.Normal

                Row(
                    modifier = Modifier.padding(start = 8.dp),
                ) {
                    Text(
                        text = entry.day,
                        fontWeight = fontWeight,
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = entry.timeRange,
                        fontSize = 16.sp,
                        fontWeight = fontWeight,
                        letterSpacing = 0.sp,
                        lineHeight = 24.sp
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun SampleOnSiteDrawer() {
    // Opening and closing times are taken relative to now, so the sample store shows a window
    // running four hours either side of the current time.
    val currentDay: LocalDate = LocalDate.now()
    val openTime: LocalTime = LocalTime.now().minusHours(4)
    val closedTime: LocalTime = LocalTime.now().plusHours(4)

    // The first argument is the java.time day-of-week value, 1 for Monday through 7 for Sunday.
    val todayHours = DailyHoursOfOperationDTO(
        currentDay.dayOfWeek.value,
        openTime,
        closedTime,
        false,
        null,
        null,
    )

    // copy(day = …) repeats today's hours for all seven day values, today included.
    val otherDayHours = (1..7).map { daily ->
        todayHours.copy(day = daily)
    }

    val listOfTimes = otherDayHours.map { daily ->
        OnSiteUiState.TimesOpen(
            isToday = currentDay.dayOfWeek.value == daily.day,
            day = daily.day.toDayName(),
            timeRange = daily.getOperationHoursAsString()
        )
    }

    AppTheme {
        Box(modifier = Modifier.background(Color.White)) {
            val currentHourText = "Open today from ${todayHours.getOperationHoursAsString()}"
            // All callbacks are no-ops here, so tapping the hours header or a service changes
            // nothing in the preview.
            OnSiteDrawer(
                onSiteUiState = OnSiteUiState(
                    "",
                    "A Sample Store with a super long name woooo",
                    4.32,
                    "123 Somewhere Rd, Phoenix AZ 98854",
                    "",
                    currentHourText,
                    listOfTimes,
                    listOf(
                        ServiceUi(null, HomeR.drawable.ic_rent_now, "Rent a truck with a long name"),
                        ServiceUi(null, HomeR.drawable.ic_rent_now, "Rent a truck"),
                        ServiceUi(null, HomeR.drawable.ic_rent_now, "Rent a truck"),
                    ),
                    listOf(
                        ServiceUi(null, HomeR.drawable.instore_service_icon, "Self checkout", "In-Store"),
                        ServiceUi(null, HomeR.drawable.instore_service_icon, "Self checkout", "In-Store"),
                    ),
                    true,
                ),
                onIntent = {},
                onPeekHeight = {},
                onExpandedPeekHeight = {}
            )
        }
    }
}
