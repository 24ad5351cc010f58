/*
 * Checks for a nearby location when a UHI feature is opened from a deep link, then either goes to
 * that feature or explains why it can't. The view model runs the check once, and each new
 * nearby-location state re-runs an effect that picks the next step. A found location navigates to
 * the feature with it. Any other settled state raises a dialog flag, and dismissing the dialog
 * clears that flag and falls back to Home.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.R
import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.extension.openSettingsPage
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.navigation.RootNavigator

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

/**
 * Two message sets share one dialog. With location off, it shows the enable-location texts plus a
 * settings button. With location on, it shows the not-found texts and only cancel.
 */
@Composable
fun LocationCheckDialog(
    locationEnabled: Boolean,
    onDismiss: () -> Unit,
    context: Context,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            // The settings shortcut is only offered while location is turned off
            if (!locationEnabled) {
                // Opening settings does not close the dialog, so it stays up until dismissed.
                TextButton(onClick = { context.openSettingsPage() }) {
                    Text(stringResource(R.string.settings))
                }
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text(stringResource(R.string.cancel))
            }
        },
        title = {
            Text(
                if (!locationEnabled) stringResource(R.string.enable_location_permission) else
                    stringResource(
                        R.string.location_not_found_title,
                    ),
            )
        },
        text = {
            Text(
                if (!locationEnabled) stringResource(R.string.enable_location_msg) else
                    stringResource(
                        R.string.location_not_found_msg,
                    ),
            )
        },
    )
}

@Composable
fun UhiFeatureLocationCheckScreen(
    feature: UhiFeature,
    rootNavigator: RootNavigator,
    viewModel: UhiFeatureLocationCheckViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the check starts once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.checkLocationForFeature(feature)
    }

    // Restarts whenever nearbyLocationState changes. The else branch takes every state other than
    // Init, Loading and LocationFound, including LocationNotEnabled.
    LaunchedEffect(uiState.nearbyLocationState) {
        when (val state = uiState.nearbyLocationState) {
            is NearbyLocationState.Init, NearbyLocationState.Loading -> {
                // Do nothing
            }

            is NearbyLocationState.LocationFound -> {
                rootNavigator.onNavToUhiFeature(feature, state.location)
            }

            else -> {
                // This only sets the flag; the dialog below is drawn from it.
                viewModel.showLocationCheckDialog()
            }
        }
    }

    if (uiState.shouldShowLocationCheckDialog) {
        // Any state except LocationNotEnabled counts as enabled, so a failed search shows the
        // not-found texts. Dismissing clears the flag before navigating to Home with no location.
        LocationCheckDialog(
            locationEnabled = uiState.nearbyLocationState !is NearbyLocationState.LocationNotEnabled,
            onDismiss = {
                viewModel.hideLocationCheckDialog()
                rootNavigator.onNavToUhiFeature(UhiFeature.Home)
            },
            context = LocalContext.current,
        )
    }
}
