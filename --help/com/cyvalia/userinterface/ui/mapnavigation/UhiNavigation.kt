package com.cyvalia.userinterface.ui.mapnavigation

import android.app.Activity
import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import com.cyvalia.userinterface.util.findActivity

/**
 * A Composable function for navigation based on a configurable Intent system.
 * Shows the navigation terms and conditions dialog while the terms are not accepted.
 *
 * @param modifier The Modifier for styling.
 * @param appName The application name for navigation.
 * @param navigator The [Navigator] used by the map navigation component.
 * @param primaryColor The primary color used for navigation components.
 * @param onPrimaryColor The color used on top of [primaryColor].
 * @param surfaceColor The color for the surface of navigation elements.
 * @param isOverlayVisible Indicates whether the overlay is visible.
 * @param onIntent A lambda expression to process user navigation intents.
 */
@Composable
fun UhiNavigation(
    modifier: Modifier = Modifier,
    appName: String,
    navigator: Navigator,
    primaryColor: Color = MaterialTheme.colorScheme.primary,
    onPrimaryColor: Color = MaterialTheme.colorScheme.onPrimary,
    surfaceColor: Color = MaterialTheme.colorScheme.surface,
    isOverlayVisible: Boolean = false,
    onIntent: (UhiNavigationIntent) -> Unit,
) {
    val context = LocalContext.current
    val shouldShowTerms = !NavigationApi.areTermsAccepted(
        context.applicationContext as Application,
    )

    // Keyed on the flag so the dialog is requested once while terms are unaccepted, not on every
    // recomposition; the flag is re-read only when this recomposes.
    LaunchedEffect(shouldShowTerms) {
        if (shouldShowTerms) {
            // With no Activity behind the context the dialog cannot be shown, so nothing happens
            // and terms stay unaccepted.
            val activity = context.findActivity() ?: return@LaunchedEffect
            showTerms(activity, appName, onIntent)
        }
    }
    // Fills the available space first; the caller's modifier is applied afterwards and can narrow
    // it.
    Box(modifier = Modifier.fillMaxSize().then(modifier)) {
        UhiMapNavigationComponent(
            primaryColor = primaryColor,
            tertiaryColor = surfaceColor,
            navigator = navigator,
            onIntent = onIntent,
            secondaryColor = onPrimaryColor
        )
    }
}

private fun showTerms(activity: Activity, appName: String,onIntent: (UhiNavigationIntent) -> Unit) {
    // Acceptance or refusal reaches the caller only through an OnTermsChange intent.
    NavigationApi.showTermsAndConditionsDialog(
        activity,
        appName,
    ) { accepted -> onIntent(UhiNavigationIntent.OnTermsChange(accepted)) }
}
