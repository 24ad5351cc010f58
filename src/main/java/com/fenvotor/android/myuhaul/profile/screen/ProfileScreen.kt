/*
 * Shows the profile screen: a scaffold whose top bar reflects whether the profile has arrived, a
 * list with one row per ProfileItems value, and a two-step logout flow. The top bar's nav action
 * opens a confirmation dialog. Confirming calls the view model's logout and then composes a hidden
 * web view, whose page-finished callback hands control to onNavAfterLogout.
 */
package com.fenvotor.android.myuhaul.profile.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import com.fenvotor.android.myuhaul.feature.web.screen.HiddenWebViewScreen
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAlertDialog
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.profile.component.ProfileAppBar
import com.fenvotor.android.myuhaul.profile.component.ProfileRow
import com.fenvotor.android.myuhaul.profile.model.ProfileItems
import com.fenvotor.android.myuhaul.profile.viewmodel.ProfileScreenViewModel

@Composable
fun ProfileScreen(
    logoutUrl: String,
    onNavAfterLogout: () -> Unit,
    navigator: ProfileNavigator,
    bottomBar: @Composable () -> Unit,
    onClickBack: (() -> Unit)?,
    snackbarHostScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    model: ProfileScreenViewModel = hiltViewModel()
) {
    val mContext = LocalContext.current
    val profile by model.profile.collectAsStateWithLifecycle()
    // isLoading stays true until the profile flow emits a non-null value. derivedStateOf makes
    // readers recompose only when this boolean flips, not on every profile change.
    val isLoading by remember { derivedStateOf { profile == null } }

    // shouldLogout controls whether the dialog shows. loggingOut is never set back to false here,
    // so once confirmed the hidden logout page stays composed.
    var shouldLogout by remember { mutableStateOf(false) }
    var loggingOut by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            ProfileAppBar(
                title = stringResource(id = R.string.profile_title),
                isLoading = isLoading,
                navAction = { shouldLogout = true }
            )
        },
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { p ->
            LazyColumn(modifier = Modifier.fillMaxSize().padding(p)) {
                // Every enum value becomes one row, in declaration order, with no filtering.
                val items = ProfileItems.values().toList()

                items(items) {
                    ProfileRow(profileItem = it, navigator = navigator)
                }
            }
        }
    )

    if (shouldLogout) {
        // Confirm clears shouldLogout and sets loggingOut in the same handler, so the dialog
        // leaves as the hidden page enters. Dismiss flips a flag that is always true inside this
        // branch, so it closes the dialog.
        FenvotorAlertDialog(
            title = stringResource(R.string.confirm_logout_title),
            message = stringResource(R.string.confirm_logout_message),
            onConfirm = {
                model.logout(mContext)
                shouldLogout = false
                loggingOut = true
            },
            onDismiss = { shouldLogout = shouldLogout.not() }
        )
    }
    // The web session is signed out by loading the logout page out of sight; then the host moves on.
    if (loggingOut) {
        HiddenWebViewScreen(initialUrl = logoutUrl, onPageFinishLoadingCallback = onNavAfterLogout)
    }
}
