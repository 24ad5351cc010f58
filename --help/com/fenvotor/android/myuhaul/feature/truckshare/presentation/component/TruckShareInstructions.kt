package com.fenvotor.android.myuhaul.feature.truckshare.presentation.component

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyvalia.belritra.models.ScannedId
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.truckShareTypography
import com.fenvotor.android.myuhaul.feature.truckshare.R

// The pick-up location of the current contract, shown at the top of each check-in step.
@Composable
fun LocationWidget(location: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.LocationOn, contentDescription = null, tint = DarkBlue)
        Text(text = location, style = truckShareTypography.bodyMedium, modifier = Modifier.padding(start = 8.dp))
    }
}

// What the selfie step asks of the driver before the photo is taken.
@Composable
fun DriverSelfieInstructions(modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(R.string.identify_title), style = truckShareTypography.titleMedium, textAlign = TextAlign.Center)
        Text(text = stringResource(R.string.identify_description), style = truckShareTypography.bodySmall, textAlign = TextAlign.Center)
    }
}

// What the licence step asks for; side names the side to scan (front or back).
@Composable
fun VerifyDriverLicenseInstructions(side: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(R.string.verify_title), style = truckShareTypography.titleMedium, textAlign = TextAlign.Center)
        Text(text = side, style = truckShareTypography.titleMedium, textAlign = TextAlign.Center)
        Text(text = stringResource(R.string.verify_description), style = truckShareTypography.bodySmall, textAlign = TextAlign.Center)
    }
}

// The picture saved with a scanned licence side; nothing while that side has no scan.
@Composable
fun ScannedImageComponent(scannedId: ScannedId?, context: Context, modifier: Modifier = Modifier) {
    if (scannedId == null) return
    val bitmap = remember(scannedId) { scannedId.getBitMap(context).asImageBitmap() }
    Image(bitmap = bitmap, contentDescription = null, modifier = modifier)
}
