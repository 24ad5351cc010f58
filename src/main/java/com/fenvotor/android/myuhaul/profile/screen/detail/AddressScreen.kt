/*
 * Renders the address detail screen as a Material 3 scaffold with an app bar titled "Address" and
 * the app's bottom navigation bar, with the profile tab marked as current. Two navigators share
 * the work: the back arrow pops the back stack through the destinations navigator, while tab
 * switching in the bottom bar goes through the app's own navigator.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.core.component.navigation.FenvoTorNavigationBar
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator

@Composable
fun AddressScreen(
    navigator: DestinationsNavigator,
    fenvotorNavigator: FenvotorNavigator,
) {
    // Both bars come from shared components, so this screen supplies only the title text, the back
    // action and the tab to highlight.
    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { Text(text = "Address") },
                navigationIcon = {
                    IconButton(onClick = navigator::popBackStack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Return"
                        )
                    }
                }
            )
        },
        bottomBar = {
            FenvoTorNavigationBar(BottomNavTab.PROFILE, fenvotorNavigator)
        }
    ) { _ ->
    }
}
