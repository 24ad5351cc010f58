/*
 * Shows the user's military details inside a scaffold with an app bar, a snackbar host and the
 * caller's bottom bar. The view model's UI state and snackbar messages are collected with
 * lifecycle awareness, and the data is fetched again whenever the update-finished flag changes.
 * The list shows branch, identification number and rank rows, or a single entry header when there
 * is no rank. Back and update navigation both go through the profile navigator.
 */
package com.fenvotor.android.myuhaul.profile.screen.military

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.profile.component.ProfileHeader
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope and snackbar host state default to instances remembered for this composition, so a
 * caller can pass shared ones instead.
 */
@Composable
fun MilitaryInfoScreen(
    profileNavigator: ProfileNavigator,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scope: CoroutineScope = rememberCoroutineScope(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: MilitaryInfoViewModel = hiltViewModel()
) {
    // The state object itself is kept and read through value, so each read during composition sees
    // the latest collected state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val militaryInfo = uiState.value.militaryInfo
    val updateMilitaryInfoFinished = uiState.value.updateMilitaryInfoFinished
    val context = LocalContext.current
    val snackbarMsg by viewModel.snackbarMsg.collectAsStateWithLifecycle()

    // Each message the view model posts (a failed load, a missing login) is shown on the host.
    LaunchedEffect(snackbarMsg) {
        // The snackbar is launched on the outer scope, not in the effect, so a newer message
        // restarting this effect does not cancel the one being shown. A null message shows
        // nothing.
        snackbarMsg?.let { scope.launch { snackbarHostState.showSnackbar(it.message.asString(context)) } }
    }

    // Loads the military info again whenever the update state changes
    LaunchedEffect(updateMilitaryInfoFinished) {
        // A LaunchedEffect also runs when it first enters composition, so this fetches the initial
        // data as well as reloading after each change of the flag.
        viewModel.getMilitaryInfo()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorTextAppBar(
                title = stringResource(R.string.military_information),
                onBack = {
                    profileNavigator.onNavigateUp()
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        bottomBar = bottomBar,
        content = { contentPadding ->
            LazyColumn(
                modifier = Modifier.padding(contentPadding)
            ) {
                // The detail block depends on rankName, not branchName. For example, an empty rank
                // with a set branch falls through to the single entry header.
                if (militaryInfo?.rankName.isNullOrEmpty().not()) {

                    item {
                        // The click handler survives takeIf only while hasMilitaryInfo is false.
                        // Otherwise null is passed in its place.
                        ProfileHeader(
                            name = stringResource(R.string.branch_name),
                            onClick = { profileNavigator.navigateToUpdateMilitaryInfo() }.takeIf { !uiState.value.hasMilitaryInfo })
                        Text(
                            text = militaryInfo?.branchName ?: "",
                            modifier = Modifier.padding(start = 20.dp)
                        )
                    }

                    // The identification number row is optional and is left out when the value is
                    // null or empty.
                    if (militaryInfo?.dodIdentificationNumber.isNullOrEmpty().not()) {
                        item {
                            ProfileHeader(
                                name = stringResource(R.string.dod_identification_number)
                            )
                            Text(
                                text = militaryInfo?.dodIdentificationNumber ?: "",
                                modifier = Modifier.padding(start = 20.dp)
                            )
                        }
                    }

                    if (militaryInfo?.rankName.isNullOrEmpty().not()) {
                        item {
                            ProfileHeader(
                                name = stringResource(R.string.rank_name)
                            )
                            Text(
                                text = militaryInfo?.rankName ?: "",
                                modifier = Modifier.padding(start = 20.dp)
                            )
                        }
                    }
                } else {
                    // This is the fallback when no info is loaded or the rank is blank. It uses
                    // the same click rule as the branch header.
                    item {
                        ProfileHeader(
                            name = stringResource(R.string.military_information),
                            onClick = { profileNavigator.navigateToUpdateMilitaryInfo() }.takeIf { !uiState.value.hasMilitaryInfo })
                    }
                }
            }

            if (uiState.value.isLoading) {
                // This is emitted after the LazyColumn in the same content slot, so it draws over
                // the list rather than replacing it.
                FenvotorLoadingAnimation()
            }
        }
    )
}
