/*
 * Builds the home screen's section title row: an optional leading icon, then a headline that fills
 * the rest of the width. The overload that takes a drawable id and a string wraps them in
 * composable slots. It passes those slots to the slot-based overload, which lays them out with
 * fixed padding and spacing. HomeSectionTitleIcon and HomeSectionTitleText supply the default slot
 * content, and the previews render each variant. A separate subtitle text uses a smaller,
 * normal-weight black style.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.password.fenvotorOrange
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.feature.home.R as HomeResources

@Suppress("LongParameterList")
@Composable
internal fun HomeSectionTitle(
    text: String,
    @DrawableRes icon: Int? = null,
    tint: Color = LocalContentColor.current,
    iconSize: Dp? = 24.dp,
    contentDescription: String? = null
) {
    HomeSectionTitle(
        icon = icon?.let {
            @Composable {
                HomeSectionTitleIcon(
                    icon,
                    contentDescription = contentDescription ?: "Icon of $text",
                    tint = tint,
                    iconSize = iconSize
                )
            }
        },
        title = {
            HomeSectionTitleText(text)
        }
    )
}

@Composable
internal fun HomeSectionTitle(
    icon: (@Composable () -> Unit)?,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before fillMaxWidth, so the row spans the parent's width with a 16dp inset on
    // every side.
    Row(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 16dp spacer is added only together with an icon, so a title without an icon starts
        // right at the padding edge.
        icon?.let {
            it()
            Spacer(Modifier.width(16.dp))
        }
        title()
    }
}

@Composable
internal fun HomeSectionTitleIcon(
    @DrawableRes drawable: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    iconSize: Dp? = 24.dp,
) {
    Icon(
        painterResource(drawable),
        contentDescription = contentDescription,
        modifier = modifier.size(iconSize ?: 24.dp),
        tint = tint
    )
}

@Composable
internal fun HomeSectionTitleText(
    text: String,
    modifier: Modifier = Modifier
) = Text(
    text,
    modifier = modifier.fillMaxWidth(1f),
    style = LocalTheme.current.fenvotorTypography.headlineXSmall
)

@Preview
@Composable
internal fun HomeSectionTitleTextPreview() {
    HomeSectionTitleText(
        stringResource(ComponentResources.string.start_a_reservation)
    )
}

@Preview
@Composable
internal fun HomeSectionTitleIconPreview() {
    HomeSectionTitleIcon(
        HomeResources.drawable.ic_pickup,
        contentDescription = "",
        tint = fenvotorOrange
    )
}

@Preview
@Composable
internal fun HomeSectionTitlePreview() {
    // Stacks the three variants: a drawable-based icon, no icon, and explicit icon and title
    // slots.
    Column {
        HomeSectionTitle(
            stringResource(ComponentResources.string.start_a_reservation),
            icon = HomeResources.drawable.ic_pickup
        )
        HomeSectionTitle(
            stringResource(ComponentResources.string.start_a_reservation)
        )
        HomeSectionTitle(
            icon = {
                HomeSectionTitleIcon(
                    HomeResources.drawable.ic_pickup,
                    contentDescription = "",
                    tint = fenvotorOrange
                )
            },
            title = {
                HomeSectionTitleText(stringResource(ComponentResources.string.start_a_reservation))
            }
        )
    }
}

@Composable
internal fun HomeSectionSubTitleText(
    text: String,
    modifier: Modifier = Modifier
) = Text(
    text,
    modifier = modifier.fillMaxWidth(1f),
    style = fenvotorTypography.titleLarge.copy(
        color = fenvotor_black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
    )
)
