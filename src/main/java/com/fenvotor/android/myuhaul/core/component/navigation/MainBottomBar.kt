/*
 * Draws the bottom navigation bar with Home, Location, Tools and Support tabs, plus a Profile tab
 * shown only when a flag allows it, and opens an alert dialog when a notification message arrives.
 * The first overload builds an Activity-based navigator and passes it to the second overload,
 * which does all the drawing. The second overload reads two flows from a Hilt-provided view model.
 * One flow toggles the Profile tab, and the other carries nullable notification text. A tab click
 * navigates through the navigator only when that tab is not already the active one.
 */
package com.fenvotor.android.myuhaul.core.component.navigation

import android.app.Activity
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAlertDialog
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_onPrimary
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigatorActivityImpl

@Composable
fun FenvoTorNavigationBar(
    activeTab: BottomNavTab,
    modifier: Modifier = Modifier,
    finishActivity: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // The navigator is not remembered, so a new one is built on each recomposition. The lambda
    // passed to it uses finishActivity when the caller supplied one. Otherwise it falls back to
    // finishing the current context.
    val fenvotorNavigator =
        FenvotorNavigatorActivityImpl(context) {
            if (finishActivity != null) {
                finishActivity()
            } else {
                // The as? cast gives null when the context is not an Activity, for example a
                // wrapper context, and then the call does nothing.
                val activity = context as? Activity
                activity?.finish()
            }
        }
    FenvoTorNavigationBar(activeTab = activeTab, fenvotorNavigator = fenvotorNavigator, modifier = modifier)
}

@Composable
fun FenvoTorNavigationBar(
    activeTab: BottomNavTab,
    fenvotorNavigator: FenvotorNavigator,
    modifier: Modifier = Modifier,
    viewModel: NavigationBarViewModel = hiltViewModel()
) {
    // Both flows are collected only while the lifecycle is at least STARTED. Each new value
    // triggers recomposition of this bar.
    val showProfileTab by viewModel.showProfileTab.collectAsStateWithLifecycle()
    val notifications by viewModel.notifications.collectAsStateWithLifecycle()

    // Dialog visibility lives in this composition and is kept apart from the notification value.
    // Dismissing therefore hides the dialog without clearing the view model's text.
    var showNotificationDialog by remember { mutableStateOf(false) }

    if (notifications != null) {
        // The effect is keyed on the text. It runs again only when the text changes, or when it
        // comes back after being null. Re-emitting an identical message after a dismiss does not
        // reopen the dialog.
        LaunchedEffect(notifications) {
            showNotificationDialog = true
        }
    }

    if (showNotificationDialog) {
        // The message is read from the current notification value on each recomposition while the
        // dialog is shown.
        FenvotorAlertDialog(
            title = "Notification",
            message = notifications!!,
            onDismiss = { showNotificationDialog = false }
        )
    }

    NavigationBar(
        modifier = modifier,
        containerColor = md_theme_light_onPrimary,
        tonalElevation = 8.dp
    ) {
        // selected highlights the tab whose screen is showing. The onClick guard skips navigation
        // when the user taps the tab they are already on, and the same pattern repeats for each
        // tab below.
        UhiNavigationBarItem(
            selected = activeTab == BottomNavTab.HOME,
            onClick = {
                if (activeTab != BottomNavTab.HOME) {
                    fenvotorNavigator.navigateToHome()
                }
            },
            text = stringResource(R.string.bottom_nav_home),
            icon = {
                Icon(
                    painter = painterResource(R.drawable.bottom_nav_ic_home),
                    contentDescription = stringResource(
                        id = R.string.content_description_home
                    )
                )
            }
        )
        UhiNavigationBarItem(
            selected = activeTab == BottomNavTab.LOCATION,
            onClick = {
                if (activeTab != BottomNavTab.LOCATION) {
                    fenvotorNavigator.navigateToLocation()
                }
            },
            text = stringResource(R.string.bottom_nav_location),
            icon = {
                Icon(
                    painter = painterResource(R.drawable.bottom_nav_ic_location),
                    contentDescription = stringResource(
                        id = R.string.content_description_location
                    )
                )
            }
        )
        UhiNavigationBarItem(
            selected = activeTab == BottomNavTab.TOOLS,
            onClick = {
                if (activeTab != BottomNavTab.TOOLS) {
                    fenvotorNavigator.navigateToTools()
                }
            },
            text = stringResource(R.string.bottom_nav_tools),
            icon = {
                Icon(
                    painter = painterResource(R.drawable.bottom_nav_ic_tools),
                    contentDescription = stringResource(
                        id = R.string.content_description_tools
                    )
                )
            }
        )
        UhiNavigationBarItem(
            selected = activeTab == BottomNavTab.SUPPORT,
            onClick = {
                if (activeTab != BottomNavTab.SUPPORT) {
                    fenvotorNavigator.navigateToSupport()
                }
            },
            text = stringResource(R.string.bottom_nav_support),
            icon = {
                Icon(
                    painter = painterResource(R.drawable.bottom_nav_ic_support),
                    contentDescription = stringResource(
                        id = R.string.content_description_support
                    )
                )
            }
        )
        // When the flag is false, the bar has only four items. The Profile item is added or
        // removed as the flow's value changes.
        if (showProfileTab) {
            UhiNavigationBarItem(
                selected = activeTab == BottomNavTab.PROFILE,
                onClick = {
                    if (activeTab != BottomNavTab.PROFILE) {
                        fenvotorNavigator.navigateToProfile()
                    }
                },
                text = stringResource(R.string.bottom_nav_profile),
                icon = {
                    Icon(
                        painter = painterResource(R.drawable.bottom_nav_ic_profile),
                        contentDescription = null
                    )
                }
            )
        }
    }
}
