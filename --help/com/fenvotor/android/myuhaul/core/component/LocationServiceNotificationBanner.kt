package com.fenvotor.android.myuhaul.core.component

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.component.theme.locationBannerElevation
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_textColor

@Composable
fun LocationServiceNotificationBanner(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    iconRes: Int = R.drawable.ic_exclamation_circle,
    onClick: (() -> Unit)? = null
) {
    val theme = LocalTheme.current

    // Clicks are enabled only when onClick is non-null, so a banner without a handler shows no
    // ripple and has no click action.
    Box(
    modifier = modifier
        .background(Color.White, RectangleShape)
        .clickable(
            enabled = onClick != null,
            onClick = { onClick?.invoke() }
        )
        .padding(horizontal = 16.dp, vertical = 4.dp)
) {
    Row(
        modifier = Modifier
            .background(theme.gray50, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title doubles as the icon's content description, so the icon needs no separate
        // label.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = title,
            modifier = Modifier.size(34.dp)
        )

        // Modifier order matters here: the shadow wraps the whole weighted area, including the 8dp
        // start padding. The background is drawn only inside that padding.
        Column(
            modifier = Modifier
                .shadow(
                    8.dp,
                    ambientColor = locationBannerElevation,
                    spotColor = locationBannerElevation
                )
                .weight(1f)
                .padding(start = 8.dp)
                .background(theme.gray50, RoundedCornerShape(12.dp))
        ) {
            Text(
                text = title,
                color = fenvotor_textColor,
                style = fenvotorTypography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )

            Text(
                text = description,
                color = fenvotor_textColor,
                style = fenvotorTypography.labelLarge,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}
}

@Preview
@Composable
fun LocationPermissionWarningPreview() {
    // AppTheme is required so that LocalTheme.current can resolve gray50 in the preview.
    AppTheme {
        LocationServiceNotificationBanner(
            title = "Location service is off",
            description = "Please turn on location service to see accurate information."
        )
    }
}

/**
 * Opens the system screen for location-source settings.
 */
fun Context.openLocationSettings() {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    startActivity(intent)
}
