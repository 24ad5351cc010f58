package com.fenvotor.android.myuhaul.core.component.locationdetails

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.dark_gray

/**
 * Services offered inside the store, shown as a horizontally scrolling row.
 * Nothing is shown when the list is empty.
 */
@Composable
fun InStoreServicesRow(
    services: List<ServiceUi>,
    onServiceClick: (ServiceUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (services.isEmpty()) return

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes on this heading, not on the outer Column, which always uses a
        // bare Modifier.
        Text(
            text = stringResource(R.string.instore_services),
            modifier = modifier,
            color = dark_gray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.size(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.horizontalScroll(rememberScrollState())
        ) {
            for ((index, service) in services.withIndex()) {
                // The 16dp inset goes before the first item only, and every item is followed by
                // 16dp. So three items give 16 + widths + 3 × 16 dp of scrollable content, and the
                // row also ends with a 16dp gap.
                if (index == 0) Spacer(modifier = Modifier.width(16.dp))
                // The whole column is the click target. Its width follows its content, so item
                // widths vary with title length.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.clickable { onServiceClick(service) }
                ) {
                    Spacer(modifier = Modifier.size(8.dp))

                    // The icon has no description, so the title text is what accessibility
                    // services read for each item.
                    Icon(
                        painter = painterResource(service.iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp),
                        tint = dark_gray
                    )

                    Spacer(modifier = Modifier.size(6.dp))

                    // Subtext is optional. When it is null, the title follows the icon directly
                    // after the 6dp gap. With font padding off and Trim.None, the 12sp line keeps
                    // its line height above and below but gets no extra font padding.
                    service.subtext?.let {
                        Text(
                            color = dark_gray,
                            text = it,
                            style = LocalTextStyle.current.copy(
                                fontSize = 12.sp,
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                )
                            )
                        )
                    }

                    Text(
                        color = dark_gray,
                        text = service.title,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                Spacer(modifier = Modifier.size(16.dp))
            }
        }
    }
}
