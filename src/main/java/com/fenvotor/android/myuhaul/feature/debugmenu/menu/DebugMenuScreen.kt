/*
 * Shows a debug menu built from view-model state and turns each tapped entry into an action. The
 * stateful DebugMenuScreen collects the view-model's UI state, shows a confirmation dialog or
 * restarts the app when the state asks for it, and passes one click handler to the stateless
 * overload. That overload filters which sections appear, SectionRow filters which items appear,
 * and DebugRow draws each item and sends its click back to the handler. The handler picks a
 * view-model call, a navigator call, a toast or a navigation-terms reset from the setting's type
 * and identity.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.menu

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.libraries.navigation.NavigationApi
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAlertDialog
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_on_background
import com.fenvotor.android.myuhaul.core.data.model.DebugSetting
import com.fenvotor.android.myuhaul.feature.debugmenu.navigation.DebugMenuNavigator

@Composable
internal fun DebugMenuScreen(
    onExit: () -> Unit,
    debugMenuNavigator: DebugMenuNavigator,
    onNavigateToDebugOrderScreen: () -> Unit,
    modifier: Modifier = Modifier,
    model: DebugMenuViewModel = hiltViewModel()
) {
    // Read here because LocalContext.current can only be read during composition, and the click
    // lambda below runs outside it.
    val current = LocalContext.current
    // Every new state from the view-model triggers recomposition, so the dialog, restart check and
    // rows always reflect the latest state.
    val state by model.uiState.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorTextAppBar("Test Area", onBack = onExit)
        }
    ) { paddingValues ->
        if (state.shouldRestartTheApp) {
            // Checked on each recomposition, so the restart runs as soon as the view-model sets
            // the flag.
            restartApp(LocalContext.current)
        }
        if (state.shouldShowLogoutConfirmDialog) {
            // Confirming applies the test-domain toggle through the view-model, and dismissing
            // only hides the dialog.
            FenvotorAlertDialog(
                stringResource(R.string.confirm_domain_change_title),
                stringResource(R.string.confirm_domain_change_description),
                onConfirm = { model.updateUsingTestDomainToggle() },
                onDismiss = { model.hideLogoutConfirmDialog() }
            )
        }
        DebugMenuScreen(
            state = state,
            modifier = Modifier.padding(paddingValues),
            debugItemClick = { debugItem ->
                when (debugItem.debugSetting.type) {
                    DebugSetting.Type.Toggle -> {
                        // The view-model changes the stored value, and the checkbox updates on the
                        // next state emission.
                        model.updateToggle(debugItem)
                    }
                    DebugSetting.Type.WebView -> debugMenuNavigator.navigateToDebugWebView(
                        debugItem.title,
                        debugItem.debugSetting.key
                    )
                    DebugSetting.Type.Action -> {
                        when (debugItem.debugSetting) {
                            DebugSetting.ResetNavigationTerms -> {
                                // Needs an Application, so the context is narrowed to its
                                // application context before the reset.
                                NavigationApi.resetTermsAccepted(current.applicationContext as Application)
                            }
                            else -> {
                                // Any other action item only shows a toast such as "Reset Cache
                                // completed".
                                Toast.makeText(current, "${debugItem.title} completed", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    DebugSetting.Type.SubScreen -> {
                        when (debugItem.debugSetting) {
                            DebugSetting.FeatureToggleOverridesScreen -> {
                                debugMenuNavigator.navigateToFeatureToggleOverridesScreen()
                            }
                            DebugSetting.AdminTool -> {
                                // With no impersonate URL the tap does nothing, though SectionRow
                                // already hides this item when the URL is null or blank.
                                state.impersonateUrl?.let {
                                    debugMenuNavigator.navigateToAdminTool(it)
                                }
                            }
                            DebugSetting.OrderCardSvgTester -> {
                                debugMenuNavigator.navigateToOrderCardSvgTester()
                            }
                            DebugSetting.Orders -> {
                                onNavigateToDebugOrderScreen()
                            }
                            DebugSetting.SignIn -> {
                                // A single item covers both directions: signed in it logs out,
                                // signed out it opens the debug login screen.
                                if (state.isLoggedIn) {
                                    model.logout()
                                } else {
                                    debugMenuNavigator.navigateToDebugMenuLogin()
                                }
                            }
                            else -> { }
                        }
                    }
                    else -> { }
                }
            }
        )
    }
}

fun restartApp(current: Context) {
    // Builds the app's own launch intent, starts it, then ends the current process.
    val packageManager: PackageManager = current.packageManager
    val intent: Intent? = packageManager.getLaunchIntentForPackage(
        current.packageName,
    )
    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    current.startActivity(intent)
    // Exits with status 0 right after starting the new activity, so no code after this call runs
    // in the old process.
    Runtime.getRuntime().exit(0)
}

@Composable
internal fun DebugMenuScreen(
    state: DebugMenuUiState,
    debugItemClick: (DebugItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val appTheme = LocalTheme.current
    // A section is shown when the user is signed in or the section's shouldShow is true. For
    // example, if a user who is not signed in has sections [A shouldShow=true, B
    // shouldShow=false], only A appears.
    val sections = state.sections.filter { state.isLoggedIn || it.shouldShow }
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(appTheme.background)
    ) {

        // A fixed header row placed before all sections.
        item {
            Text(text = "Test Area")
        }

        itemsIndexed(sections) { index, section ->
            SectionRow(
                section = section,
                state = state,
                debugItemClick = debugItemClick,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            // Adds spacers only between sections, so three sections get two spacers and a single
            // section gets none.
            if (index != sections.lastIndex) {
                Spacer(
                    modifier = Modifier.height(24.dp),
                )
            }
        }
    }
}

@Composable
fun SectionRow(
    section: DebugMenuUiState.Section,
    state: DebugMenuUiState,
    debugItemClick: (DebugItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val appTheme = LocalTheme.current
    // An item is kept when its setting is public or the user is signed in, and the admin tool is
    // also dropped unless an impersonate URL is present and not blank. For example, a signed-in
    // user with a blank URL sees every item except the admin tool.
    val debugItems = section.debugItems.filter {
        (it.debugSetting.isPublic || state.isLoggedIn) &&
                (it.debugSetting != DebugSetting.AdminTool || !state.impersonateUrl.isNullOrBlank())
    }

    Column(
        modifier = modifier
    ) {
        // The section title sits outside the card, and the card holds only the filtered items.
        Text(
            text = section.title,
            style = appTheme.fenvotorTypography.labelSmall
        )

        Card {
            Column(
                modifier = Modifier
                    .background(fenvotor_on_background)
                    .padding(horizontal = 16.dp)
            ) {
                // If every item is filtered out, the card is drawn empty under the title.
                debugItems.forEachIndexed { index, debugItem ->
                    DebugRow(
                        debugItem = debugItem,
                        state = state,
                        debugItemClick = debugItemClick
                    )
                    // Dividers go only between rows, so n items get n−1 dividers.
                    if (index != debugItems.lastIndex) {
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

@Composable
fun DebugRow(
    debugItem: DebugItem,
    state: DebugMenuUiState,
    debugItemClick: (DebugItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .clickable {
                // The whole row is the tap target, including for toggles, so all clicks reach the
                // one handler in DebugMenuScreen.
                debugItemClick(debugItem)
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The sign-in row shows the username or "Team Member" on the left and the matching action
        // label on the right.
        if (debugItem.debugSetting == DebugSetting.SignIn) {
            Text(
                modifier = Modifier.weight(1f),
                text = if (state.isLoggedIn) state.username else "Team Member")
            Text(
                text = if (state.isLoggedIn) "Sign Out" else "Sign In")
        } else {
            Text(
                modifier = Modifier.weight(1f),
                text = debugItem.title
            )
            if (debugItem.debugSetting.type == DebugSetting.Type.Toggle) {
                // Toggle items are expected to hold a Boolean value, because any other type makes
                // this cast fail. With onCheckedChange set to null the checkbox only displays the
                // value and the row click does the toggling.
                Checkbox(checked = debugItem.value as Boolean, onCheckedChange = null)
            }
        }
    }
}

@Preview
@Composable
private fun SampleDebugMenuScreen() {
    // Uses two items for the same setting, one false and one true, so the preview shows both
    // checkbox states in a signed-in section.
    DebugMenuScreen(
        state = DebugMenuUiState(
            isLoggedIn = true,
            sections = listOf(
                DebugMenuUiState.Section(
                    title = "Test Section",
                    debugItems = listOf(
                        DebugItem(
                            "EnableNavigationSimulation",
                            DebugSetting.EnableNavigationSimulation,
                            false
                        ),
                        DebugItem(
                            "EnableNavigationSimulation",
                            DebugSetting.EnableNavigationSimulation,
                            true
                        ),
                    )
                )
            )
        ),
        debugItemClick = {}
    )
}
