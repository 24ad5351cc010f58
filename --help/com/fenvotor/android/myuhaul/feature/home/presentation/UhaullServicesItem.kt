package com.fenvotor.android.myuhaul.feature.home.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography

/**
 * Fixed 105 dp wide tile with a circular image above a centred, bold title. The whole column
 * handles the click.
 */
@Composable
fun FenvotorServicesItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    onItemClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .width(105.dp)
            .clickable(onClick = onItemClicked),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title below carries the meaning, so the image has no content description. Crop fills
        // the 105 dp square before the circular clip, so non-square images are not letterboxed.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .size(105.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // The title is limited to two lines within the 105 dp width. Vertical padding separates it
        // from the image.
        Text(
            text = title,
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = 10.dp,
            ),
            maxLines = 2,
            style = fenvotorTypography.bodyMedium.copy(
                color = black_fenvotor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        )
    }
}
