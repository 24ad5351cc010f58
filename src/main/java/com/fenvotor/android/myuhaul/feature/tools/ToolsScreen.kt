/*
 * Renders the Tools tab. A stateful entry point collects state from a Hilt view model and wraps a
 * stateless body in a scaffold, and that body stacks a search field over a lazy list of tool
 * cards. Search text goes from the field to viewModel.onSearch and comes back as
 * uiState.searchTerm, which every card receives. Tapping the organizer card either hands the
 * current activity to biometric authentication or, when not locked, cancels the lock countdown and
 * navigates to the organizer. Previews drive the stateless overload with fixed state and a preview
 * navigator.
 */
package com.fenvotor.android.myuhaul.feature.tools

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_background
import com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewEvent
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.feature.tools.component.ToolsItemCard
import com.fenvotor.android.myuhaul.feature.tools.model.ToolsItems
import com.fenvotor.android.myuhaul.feature.tools.model.ToolsScreenViewModel
import com.fenvotor.android.myuhaul.feature.tools.model.ToolsUiState
import com.fenvotor.android.myuhaul.feature.tools.navigation.PreviewToolsNavigator
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsNavigator
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateful overload that binds the view model's state and actions to the stateless overload below
 * and adds the top and bottom bars.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolsScreen(
    bottomBar: @Composable () -> Unit,
    toolsNavigator: ToolsNavigator,
    modifier: Modifier = Modifier,
    viewModel: ToolsScreenViewModel = hiltViewModel(),
) {
    TrackScreenViewEvent(UhiFeature.Tools)
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition with the latest value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The controller can be null, which is why it is only called through a safe call further down.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The unlocked organizer path is built here: the countdown is cancelled first, then navigation
    // to ORGANIZER runs. The locked path goes through authenticateWithBiometrics instead.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(title = { Text(text = stringResource(id = R.string.tools)) })
        },
        bottomBar = bottomBar,
    ) { paddingValues ->
        ToolsScreen(
            uiState = uiState,
            onSearchChange = viewModel::onSearch,
            toolsNavigator = toolsNavigator,
            onOrganizerBiometricOnLocked = {
                viewModel.cancelOrganizerLockCountdown()
                toolsNavigator.navigateToToolsItem(ToolsItems.ORGANIZER)
            },
            authenticateWithBiometrics = viewModel::authenticateWithBiometrics,
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(fenvotor_background),
        )
    }

    // Hide the keyboard once the debug menu becomes visible
    LaunchedEffect(uiState.showDebugMenu) {
        // The effect is keyed on the flag, so it reruns on every change, but only the change to
        // true hides the keyboard. A change back to false does nothing.
        if (uiState.showDebugMenu) {
            keyboardController?.hide()
        }
    }

    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadDebugSetting()
    }
}

/**
 * Stateless overload with no view model, so previews can render it from plain state and no-op
 * callbacks.
 */
@Composable
fun ToolsScreen(
    uiState: ToolsUiState,
    onSearchChange: (String) -> Unit,
    toolsNavigator: ToolsNavigator,
    onOrganizerBiometricOnLocked: () -> Unit,
    authenticateWithBiometrics: (FragmentActivity?) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The search bar sits outside the lazy list, so it stays fixed while the cards scroll.
        SearchBar(uiState, onSearchChange)
        ToolsColumn(
            state = uiState,
            navigator = toolsNavigator,
            onOrganizerClick = onOrganizerBiometricOnLocked,
            authenticateWithBiometrics = authenticateWithBiometrics
        )
    }
}

@Preview
@Composable
private fun SampleToolsScreen() {
    // After the named searchTerm, the remaining arguments are positional and follow the
    // constructor's parameter order. Reordering those parameters would silently change what this
    // preview shows.
    val state = ToolsUiState(searchTerm = "", true, true, true, true, persistentListOf(), false, false)
    val navigator = PreviewToolsNavigator()
    ToolsScreen(
        uiState = state,
        onSearchChange = {},
        toolsNavigator = navigator,
        onOrganizerBiometricOnLocked = {},
        authenticateWithBiometrics = {},
        modifier = Modifier.fillMaxSize()
    )
}

@Preview
@Composable
private fun SampleToolsScreenWithSearch() {
    // A one-letter search term exercises each card's search handling, where the preview above uses
    // an empty term.
    val state = ToolsUiState(searchTerm = "S", true, true, true, true, persistentListOf(), false, false)
    val navigator = PreviewToolsNavigator()
    ToolsScreen(
        uiState = state,
        onSearchChange = {},
        toolsNavigator = navigator,
        onOrganizerBiometricOnLocked = {},
        authenticateWithBiometrics = {},
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
private fun SearchBar(state: ToolsUiState, onSearchChange: (String) -> Unit) {
    // The same white is used for the card and the text field container, so the field blends into
    // the card. The transparent indicators remove its underline.
    val containerColor = Color.White
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.elevatedCardColors(containerColor = containerColor),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 6.dp)
    ) {
        // The field is controlled: typed text appears only after the view model stores it and
        // emits a new searchTerm.
        TextField(
            value = state.searchTerm,
            onValueChange = onSearchChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(text = stringResource(id = R.string.search)) },
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = containerColor,
                unfocusedContainerColor = containerColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            )
        )
    }
}

@Composable
private fun ToolsColumn(
    state: ToolsUiState,
    navigator: ToolsNavigator,
    onOrganizerClick: () -> Unit,
    authenticateWithBiometrics: (FragmentActivity?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The safe cast yields null when there is no activity or it is not a FragmentActivity. That
    // null is passed on, since the callback accepts a nullable activity.
    val activity = LocalActivity.current as? FragmentActivity

    // Each tool is a separate item. Its showOrganizer argument carries that card's own visibility
    // flag, not only the organizer's.
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        item {
            ToolsItemCard(
                item = ToolsItems.ORGANIZER,
                searchTerm = state.searchTerm,
                navigator = navigator,
                showOrganizer = state.showOrganizer,
                onClick = {
                    if (state.shouldOrganizerShowLockedState) {
                        // In the locked state, a tap starts biometric authentication with the
                        // activity captured at composition instead of navigating.
                        authenticateWithBiometrics(activity)
                    } else {
                        // When not locked, this runs the callback from the stateful overload,
                        // which cancels the countdown and then navigates.
                        onOrganizerClick()
                    }
                }
            ) {
                // The icon resource comes from state, so the view model decides which image is
                // shown. Padding of 8dp is applied before the 24dp size and 4dp after it, so the
                // slot is 32dp wide and the glyph is drawn at 24 - 2×4 = 16dp.
                Icon(
                    painter = painterResource(id = state.organizerPrivateModeIcon),
                    contentDescription = stringResource(id = R.string.organizer_private_mode),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(24.dp)
                        .padding(4.dp),
                    tint = darkBlue
                )
            }
        }

        item {
            ToolsItemCard(
                item = ToolsItems.TRIP_PLANNER,
                searchTerm = state.searchTerm,
                navigator = navigator,
                showOrganizer = state.showTripPlanner
            ) {
                // The trailing content slot holds a "new" label instead of an icon.
                Text(text = stringResource(id = R.string.new_label))
            }
        }

        item {
            ToolsItemCard(
                item = ToolsItems.ADD_ORDER_TO_YOUR_ACCOUNT,
                searchTerm = state.searchTerm,
                navigator = navigator,
                showOrganizer = state.showAddOrderToYourAccount
            )
        }

        item {
            ToolsItemCard(
                item = ToolsItems.FIND_MY_STORAGE_UNIT,
                searchTerm = state.searchTerm,
                navigator = navigator,
                showOrganizer = state.showFindMyStorageUnit
            )
        }

        // Unlike the other cards, this one is passed true unconditionally, so no state flag hides
        // it.
        item {
            ToolsItemCard(
                item = ToolsItems.MOVING_SUPPLIES_CALCULATOR,
                searchTerm = state.searchTerm,
                navigator = navigator,
                showOrganizer = true
            )
        }

        // Its visibility uses the same showDebugMenu flag whose change to true hides the keyboard
        // in the stateful overload.
        item {
            ToolsItemCard(
                item = ToolsItems.DEBUG_MENU,
                searchTerm = state.searchTerm,
                navigator = navigator,
                showOrganizer = state.showDebugMenu
            )
        }
    }
}
