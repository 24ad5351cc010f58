package com.fenvotor.android.myuhaul.deeplink.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.R

@Composable
fun RowScope.renderTextButtonFirst() {
    Text(stringResource(R.string.deeplink_location_check_screen_text_button_first))
}

@Composable
fun RowScope.renderTextButtonSecond() {
    Text(
        stringResource(R.string.deeplink_location_check_screen_text_button_second),
    )
}
