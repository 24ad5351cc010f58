/*
 * Returns a composable lambda instead of composing directly, so the navigator and selectTab are
 * bound once and the caller passes only the active tab. Each composition reads notifications from
 * a Hilt NavigationBarViewModel; a non-null value opens the dialog. The dialog flag is local, so
 * dismissing it hides the message until notifications changes again. The tabs come from a fixed
 * list of five entries, each pairing a label and icon with a navigator method.
 */
package com.fenvotor.android.myuhaul.core.component.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorAlertDialog
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_onPrimary
import com.fenvotor.android.myuhaul.core.data.repository.appstate.BottomNavTab
import com.fenvotor.android.myuhaul.core.navigation.BottomBarNavigator

/**
 * The bottom bar shared by the root graphs: given the active tab it shows the Home, Orders,
 * Location, Tools and Support tabs. Choosing another tab first runs [selectTab], then navigates.
 * Like FenvoTorNavigationBar, it shows the latest in-app message (a push's alert) in a dialog.
 */
fun emptyNavigationBar(
    rootNavigator: BottomBarNavigator,
    selectTab: () -> Unit,
): @Composable (BottomNavTab) -> Unit = { activeTab ->
    val notifications by hiltViewModel<NavigationBarViewModel>().notifications.collectAsStateWithLifecycle()
    var showNotificationDialog by remember { mutableStateOf(false) }
    LaunchedEffect(notifications) { showNotificationDialog = notifications != null }
    if (showNotificationDialog) {
        // Dismissing clears only the local flag. The view model keeps its value, and the effect is
        // keyed on that value, so the same message does not reopen.
        FenvotorAlertDialog(title = "Notification", message = notifications!!, onDismiss = { showNotificationDialog = false })
    }
    NavigationBar(containerColor = md_theme_light_onPrimary, tonalElevation = 8.dp) {
        // Each entry pairs a Triple of tab, label string and icon drawable with the navigator
        // function bound to rootNavigator. The loop destructures each entry as (tab, navigate).
        listOf(
            Triple(BottomNavTab.HOME, R.string.bottom_nav_home, R.drawable.bottom_nav_ic_home) to rootNavigator::navigateToHomeTab,
            Triple(BottomNavTab.ORDER, R.string.bottom_nav_orders, R.drawable.ic_box) to rootNavigator::navigateToOrderTab,
            Triple(BottomNavTab.LOCATION, R.string.bottom_nav_location, R.drawable.bottom_nav_ic_location) to rootNavigator::navigateToLocationTab,
            Triple(BottomNavTab.TOOLS, R.string.bottom_nav_tools, R.drawable.bottom_nav_ic_tools) to rootNavigator::navigateToToolsTab,
            Triple(BottomNavTab.SUPPORT, R.string.bottom_nav_support, R.drawable.bottom_nav_ic_support) to rootNavigator::navigateToSupportTab,
        ).forEach { (tab, navigate) ->
            UhiNavigationBarItem(
                selected = activeTab == tab.first,
                onClick = {
                    if (activeTab != tab.first) {
                        // selectTab runs before navigate. Neither runs when the active tab is
                        // tapped again, so reselecting a tab does nothing.
                        selectTab()
                        navigate()
                    }
                },
                text = stringResource(tab.second),
                icon = { Icon(painter = painterResource(tab.third), contentDescription = null) },
            )
        }
    }
}
