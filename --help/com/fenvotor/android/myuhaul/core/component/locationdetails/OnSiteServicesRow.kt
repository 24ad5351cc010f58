package com.fenvotor.android.myuhaul.core.component.locationdetails

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.dark_gray
import com.fenvotor.android.myuhaul.core.component.theme.orangeBorderColor

/**
 * Services available at the location, shown as a horizontally scrolling row.
 * Nothing is shown when the list is empty.
 */
@Composable
fun OnSiteServicesRow(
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
        // The caller's modifier is applied to this heading only, not to the outer Column.
        Text(
            text = stringResource(R.string.available_at_this_location),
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
                // The 16dp inset goes before the first item only, and each item is followed by
                // 24dp. Three items scroll over 16 + 3 × 80 + 3 × 24 = 328dp.
                if (index == 0) Spacer(modifier = Modifier.width(16.dp))
                // A fixed 80dp width makes long titles wrap inside each item, so every tile has
                // the same width. The whole column is clickable.
                Column(
                    modifier = Modifier.width(80.dp)
                        .clickable { onServiceClick(service) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Background and border come before size, so they cover the full 70dp box.
                    // Padding comes after size, leaving a 70 − 2 × 16 = 38dp centre area for the
                    // 32dp icon. The 3dp border draws inside the 70dp bounds.
                    Box(
                        modifier = Modifier
                            .background(Color.White, CircleShape)
                            .border(3.dp, orangeBorderColor, CircleShape)
                            .size(70.dp)
                            .padding(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(service.iconResId),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = dark_gray,
                        )
                    }

                    Spacer(modifier = Modifier.size(8.dp))

                    // No fontSize is set, so it comes from the ambient text style. Wrapped title
                    // lines stay 14sp apart.
                    Text(
                        color = dark_gray,
                        text = service.title,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp,
                    )
                }

                Spacer(modifier = Modifier.size(24.dp))
            }
        }
    }
}
