package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.feature.organizer.R

/**
 * Each button reads a link_organizer_button_* string, so wording changes belong in resources.
 */
@Composable
private fun RowScope.ReturnButton() {
    Text(text = stringResource(R.string.link_organizer_button_return))
}

@Composable
private fun RowScope.SignInButton() {
    Text(text = stringResource(R.string.link_organizer_button_sign_in))
}

@Composable
private fun RowScope.LinkButton() {
    Text(text = stringResource(R.string.link_organizer_button_link))
}
