package com.fenvotor.android.myuhaul.profile.screen.detail.payment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.feature.profile.R

/** The app bar title of the profile's detail pages: the profile's own title. */
@Composable
fun ProfilePageTitle() {
    Text(text = stringResource(R.string.profile_title))
}
