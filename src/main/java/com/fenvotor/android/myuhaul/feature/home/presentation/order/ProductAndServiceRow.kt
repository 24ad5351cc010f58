/*
 * Renders a home-screen section with a title, an optional subtitle and a horizontally scrolling
 * row of circular tiles, one per ProductServiceItem entry in declaration order.
 * ProductAndServiceRow resolves each entry's label and builds a FenvotorServicesItem for it. A tap
 * first navigates through the HomeNavigator to the entry's route and then calls the tracking
 * callback with that label, while FenvotorServicesItem only lays out the image and caption and
 * forwards the click.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.presentation.component.HomeSectionSubTitleText
import com.fenvotor.android.myuhaul.feature.home.presentation.component.HomeSectionTitleText

/**
 * The default title is resolved from resources at composition time; a null subtitle drops the
 * subtitle line entirely.
 */
@Composable
fun ProductAndServiceRow(
    navigator: HomeNavigator,
    trackButtonTappedEvent: (
        buttonLocation: String,
        buttonText: String,
        interfaceName: String?,
    ) -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(id = ComponentResources.string.card_products_and_services_title),
    subtitle: String? = null,
) {
    Column(
        modifier = modifier,
    ) {
        HomeSectionTitleText(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        subtitle?.let {
            HomeSectionSubTitleText(
                text = it,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }

        Spacer(modifier = Modifier.size(16.dp))

        // With 11 entries the content measures 16 + 11 × 105 + 10 × 8 + 16 = 1267 dp, wider than
        // most screens, hence the scroll; the remembered state keeps the offset across
        // recompositions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
        ) {
            // The 16 dp edge spacers sit inside the scrolled content, so the outer tiles line up
            // with the 16 dp title padding.
            Spacer(modifier = Modifier.size(16.dp))

            ProductServiceItem.entries.forEachIndexed { index, serviceItem ->
                val buttonText = stringResource(id = serviceItem.titleRes)
                FenvotorServicesItem(
                    imageIcon = serviceItem.imageIcon,
                    title = buttonText,
                    onItemClicked = {
                        navigator.onNavToHomeRoute(route = serviceItem.route)
                        trackButtonTappedEvent(buttonText, "Home", null)
                    },
                )

                // No gap after the last item
                if (index != ProductServiceItem.entries.size - 1) {
                    // Padding on an empty Spacer gives it an 8 dp width, the gap between tiles.
                    Spacer(modifier = Modifier.padding(start = 8.dp))
                }
            }

            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
fun FenvotorServicesItem(
    @DrawableRes imageIcon: Int,
    title: String,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column is the click target, and its fixed 105 dp width keeps tiles equal whatever
    // the label length.
    Column(
        modifier = modifier
            .width(105.dp)
            .clickable {
                onItemClicked()
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // size(105.dp) after fillMaxWidth makes a 105 dp square, which clip turns into a circle;
        // Crop fills it and trims any overflow. With a null description, the caption is the only
        // accessible text.
        Image(
            painterResource(id = imageIcon),
            modifier = Modifier
                .fillMaxWidth()
                .size(105.dp)
                .clip(CircleShape),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // Captions wrap to at most two centered lines, and longer labels are cut off.
        Text(
            text = title,
            style = fenvotorTypography.bodyMedium.copy(
                color = fenvotor_black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
            maxLines = 2,
            modifier = Modifier.padding(vertical = 10.dp),
        )
    }
}
