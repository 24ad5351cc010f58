/*
 * Draws two horizontally scrolling rows of circular service tiles on a white background: one built
 * from the entries of MovingServiceItem, the other from the entries of ReservationServiceSection.
 * Each section loops over the entries, adds one LazyRow item per entry, and builds a
 * FenvotorServicesItem from that entry's imageIcon and title. Tapping a tile first calls the
 * HomeNavigator with the entry's route. It then reports the tap through trackButtonTappedEvent
 * with the title, "Home" and null. The previews pass a PreviewHomeNavigator and a tracking lambda
 * that does nothing.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.PreviewHomeNavigator

@Composable
fun MovingServiceSection(
    homeNavigator: HomeNavigator,
    trackButtonTappedEvent: (String, String, String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // The white background comes before the caller's modifier, so any padding the caller adds sits
    // inside the white area and stays white.
    Column(
        modifier = Modifier
            .background(Color.White)
            .then(modifier)
    ) {
        HomeSectionTitleText(
            stringResource(R.string.more_for_you),
            Modifier.padding(16.dp)
        )
        LazyRow(
            modifier = Modifier.padding(start = 10.dp)
        ) {
            // One item per moving service, keyed by the entry itself
            for (item in MovingServiceItem.entries) {
                item(key = item) {
                    // The click handler navigates before it sends the tracking event, so the event
                    // is sent only after the navigation call returns without throwing.
                    FenvotorServicesItem(
                        imageIcon = item.imageIcon,
                        title = item.title,
                        onItemClicked = {
                            homeNavigator.onNavToMovingRoute(item.route)

                            trackButtonTappedEvent(item.title, "Home", null)
                        }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun MovingServiceSectionPreview() {
    MovingServiceSection(
        homeNavigator = PreviewHomeNavigator(),
        trackButtonTappedEvent = { _, _, _ -> }
    )
}

/**
 * The title defaults to a string resource that is read during composition. A null subtitle leaves
 * out the subtitle row.
 */
@Composable
fun ReservationServiceSection(
    homeNavigator: HomeNavigator,
    trackButtonTappedEvent: (String, String, String?) -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.start_a_reservation),
    subtitle: String? = null
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .then(modifier)
    ) {

        // The 16dp spacers above the title and below the header keep this section's spacing the
        // same whether or not a subtitle is shown.
        Spacer(modifier = Modifier.height(16.dp))

        HomeSectionTitleText(
            title,
            Modifier.padding(horizontal = 16.dp)
        )

        if (subtitle != null) {
            HomeSectionSubTitleText(
                subtitle,
                Modifier.padding(horizontal = 16.dp)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The row's 10dp start padding plus each tile's 5dp side padding puts the first image 15dp
        // from the edge, close to the title's 16dp inset.
        LazyRow(
            modifier = Modifier.padding(start = 10.dp)
        ) {
            for (section in ReservationServiceSection.entries) {
                // Keying by the entry keeps each tile's state tied to its service if the order of
                // the entries changes.
                item(key = section) {
                    FenvotorServicesItem(
                        imageIcon = section.imageIcon,
                        title = section.title,
                        onItemClicked = {
                            homeNavigator.onNavToReservationRoute(section.route)

                            trackButtonTappedEvent(section.title, "Home", null)
                        }
                    )
                }
            }
        }
    }
}


@Preview
@Composable
private fun ReservationServiceSectionPreview() {
    ReservationServiceSection(
        homeNavigator = PreviewHomeNavigator(),
        trackButtonTappedEvent = { _, _, _ -> }
    )
}

@Composable
fun FenvotorServicesItem(
    imageIcon: Int,
    title: String,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: 5dp padding on each side around a 105dp width makes each slot
    // 115dp wide. Because clickable comes after the padding, only the inner 105dp column responds
    // to taps.
    Column(
        modifier = modifier
            .padding(horizontal = 5.dp)
            .width(105.dp)
            .clickable { onItemClicked() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth inside the 105dp column with a height of 105dp gives a square that is
        // clipped to a circle. FillBounds stretches the artwork to fill that square, so images
        // that are not square get distorted.
        Image(
            painter = painterResource(imageIcon),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(105.dp)
                .clip(CircleShape),
            contentScale = ContentScale.FillBounds
        )
        // The title is limited to two lines so every tile keeps a similar height in the row.
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 10.dp),
            maxLines = 2,
            style = fenvotorTypography.bodyMedium.copy(
                color = fenvotor_black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
        )
    }
}
