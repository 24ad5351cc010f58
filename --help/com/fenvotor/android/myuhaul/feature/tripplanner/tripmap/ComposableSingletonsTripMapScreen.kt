package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenvotor.android.myuhaul.feature.mapnavigation.R

@Composable
internal fun drawFindMeButton() {
    // Icon and label come from the mapnavigation module's resources; the localized description
    // names the button for screen readers.
    Icon(
        painter = painterResource(R.drawable.baseline_my_location_24),
        contentDescription = stringResource(R.string.find_me),
    )
}
