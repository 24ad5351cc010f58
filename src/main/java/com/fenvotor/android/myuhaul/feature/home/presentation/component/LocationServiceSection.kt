/*
 * Shows the services available at a found location, driven by a LocationServiceFindingState.
 * LocationServiceSections picks what to show from that state. On success it draws a section title
 * with the location's name above a horizontally scrolling LazyRow of LocationServiceItem tiles.
 * Each tile gets its title from the current Context, and a tap passes the service's route to
 * HomeNavigator.onNavToLocationRoute, so navigation is handled outside these composables.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_light_gray
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.feature.home.R
import com.fenvotor.android.myuhaul.feature.home.data.model.DashboardLocationService
import com.fenvotor.android.myuhaul.feature.home.data.model.LocationServiceFindingState
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.PreviewHomeNavigator

/**
 * Public entry point that gets the title from the current Context and hands it to the private
 * overload, so callers only pass the model.
 */
@Composable
fun LocationServiceItem(
    item: DashboardLocationService,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    LocationServiceItem(item.iconResId, item.getTitle(LocalContext.current), modifier, onClick)
}

@Composable
private fun LocationServiceItem(
    iconResId: Int,
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The 100dp column minus 5dp padding on each side leaves 90dp of content. Because clickable
    // comes after the padding, only that inner 90dp area responds to taps.
    Column(
        modifier = modifier
            .width(100.dp)
            .padding(horizontal = 5.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image fills the 90dp width and is 100dp tall. CircleShape rounds that 90x100 box
        // into a pill behind the gray background, and the 14dp inner padding shrinks the drawn
        // icon to 62dp wide.
        Image(
            painter = painterResource(iconResId),
            "Icon for $title",
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .clip(CircleShape)
                .background(fenvotor_light_gray)
                .padding(horizontal = 14.dp)
        )
        // Titles are capped at two lines so a long one does not push the tile taller.
        Text(
            modifier = Modifier.padding(vertical = 10.dp),
            text = title,
            maxLines = 2,
            style = fenvotorTypography.bodyMedium.copy(
                color = fenvotor_black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * A sample PickupMyEquipment tile with a click that does nothing.
 */
@Composable
private fun LocationServiceItemPreview() {
    LocationServiceItem(
        item = DashboardLocationService.PickupMyEquipment("Truck", "123"),
        onClick = {}
    )
}

/**
 * Shows a placeholder while loading and nothing for Init or NotFound. It draws the titled row only
 * for a Success that has at least one service.
 */
@Composable
fun LocationServiceSections(
    homeNavigator: HomeNavigator,
    locationServiceFindingState: LocationServiceFindingState,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    when (locationServiceFindingState) {
        LocationServiceFindingState.Loading -> ServicesPlaceHolder()
        LocationServiceFindingState.NotFound, LocationServiceFindingState.Init -> Unit
        is LocationServiceFindingState.Success -> {
            // An empty Success returns before the Column, so neither the location title nor an
            // empty row is drawn.
            if (locationServiceFindingState.services.isEmpty()) return
            Column(modifier = modifier.background(Color.White).fillMaxWidth()) {
                HomeSectionTitle(
                    locationServiceFindingState.location.name,
                    R.drawable.ic_pin_drop,
                    fenvotor_orange_xml
                )

                LazyRow(
                    modifier = Modifier.padding(horizontal = 10.dp)
                ) {
                    locationServiceFindingState.services.forEach {
                        // Keys come from titles, so every service in the list needs a distinct
                        // title, because LazyRow rejects duplicate keys.
                        item(key = it.getTitle(context)) {
                            LocationServiceItem(
                                item = it,
                                onClick = { homeNavigator.onNavToLocationRoute(it.route) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A sample Success state built from LocationEntity(1) and the preview service list, with a
 * PreviewHomeNavigator.
 */
@Composable
private fun LocationServiceSectionsPreview() {
    val success = LocationServiceFindingState.Success(
        LocationEntity(1),
        DashboardLocationService.previewList
    )
    LocationServiceSections(
        PreviewHomeNavigator(),
        success,
        Modifier
    )
}
