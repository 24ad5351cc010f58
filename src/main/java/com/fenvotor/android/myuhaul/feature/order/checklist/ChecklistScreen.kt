/*
 * Shows an order checklist in Compose. The public ChecklistScreen asks its view model to load the
 * checklist for the given parameter, collects the resulting UI state and passes it, with an intent
 * callback, to a private stateless overload. That overload draws a header followed by one bordered
 * row per checklist item, and each row has a coloured status circle. Every click becomes a
 * ChecklistIntent that goes back through onIntent together with the navigator, so the view model
 * decides what each tap does.
 */
package com.fenvotor.android.myuhaul.feature.order.checklist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.fenvotor.android.myuhaul.feature.order.navigation.OrderNavigator
import com.cyvalia.mobileapi.checklist.model.Checklist
import com.cyvalia.mobileapi.checklist.model.ChecklistItem
import com.cyvalia.mobileapi.common.model.Action
import com.cyvalia.userinterface.common.R as CommonResources

/**
 * Stateful entry point. It takes its view model from Hilt by default, and the app bar and bottom
 * bar come from the caller.
 */
@Composable
fun ChecklistScreen(
    checklistParam: ChecklistParam,
    orderNavigator: OrderNavigator,
    bottomBar : @Composable () -> Unit,
    onBack : () -> Unit,
    viewModel: ChecklistViewModel = hiltViewModel<ChecklistViewModel>()
) {
    // Because the effect is keyed on checklistParam, loadChecklist runs on first composition and
    // again only when the parameter changes. A new parameter cancels the running effect and starts
    // a fresh one; plain recompositions do not reload.
    LaunchedEffect(checklistParam) {
        viewModel.loadChecklist(checklistParam)
    }

    // Collection pauses while the lifecycle is below STARTED, so nothing is collected while the
    // screen is in the background.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            FenvotorTextAppBar("", onBack = onBack)
        },
        bottomBar = bottomBar,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // Binds orderNavigator into the intent handler, so the stateless composables below see
            // only a (ChecklistIntent) -> Unit and never touch the view model.
            val mainFunction: (ChecklistIntent) -> Unit = { intent ->
                viewModel.onIntent(intent, orderNavigator)
            }
            ChecklistScreen(uiState, mainFunction)
        }
    }
}

/**
 * Stateless body of the screen. It is driven only by the state and callback it receives, which is
 * why the preview can reuse it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChecklistScreen(
    state: ChecklistUiState,
    function: (ChecklistIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val theme = LocalTheme.current
    // The remember key is the state instance, so each new ChecklistUiState builds a new derived
    // value from getCheckListToDisplay.
    val currentState = remember(state) {
        derivedStateOf { state.getCheckListToDisplay() }
    }
    // onRefresh does nothing here. The indicator follows state.isRefreshing alone.
    PullToRefreshBox(
        state.isRefreshing,
        onRefresh = {},
        modifier = Modifier
            .fillMaxSize()
    ) {
        val displayChecklist = currentState.value
        // When there is no checklist to display, only the refresh container is drawn and the
        // screen stays blank.
        if (displayChecklist != null) {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(theme.background)
                    .verticalScroll(rememberScrollState())
            ) {
                ChecklistHeader(displayChecklist, function)
                ChecklistItems(displayChecklist, function, modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Draws the status circle. isCompleted is tri-state: true gives a green check, false gives a red
 * cross, and null gives an empty gray circle.
 */
@Composable
private fun CheckMark(isCompleted: Boolean?) {
    val theme = LocalTheme.current
    val bg = when (isCompleted) {
        true -> theme.success600
        false -> theme.error600
        null -> theme.gray100
    }
    val icon = when (isCompleted) {
        true -> ComponentResources.drawable.checkmark
        false -> ComponentResources.drawable.ic_close
        null -> null
    }

    // padding is applied before size, so the 24dp icon area sits inside 4dp of coloured padding,
    // which makes a 32dp circle.
    Box(
        Modifier
            .clip(CircleShape)
            .background(bg)
            .padding(4.dp)
            .size(24.dp)
    ) {
        icon?.let {
            Icon(painter = painterResource(it), contentDescription = null, tint = theme.white)
        }
    }
}

/**
 * Centered header with the title, an optional subtitle and a button that sends
 * OnWhatToExpectClick.
 */
@Composable
private fun ChecklistHeader(checklist: Checklist, function: (ChecklistIntent) -> Unit) {
    val theme = LocalTheme.current
    // An empty title hides the whole header, including the "What to Expect Next" button.
    if (checklist.title.isEmpty()) {
        return
    }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(24.dp))
        Text(
            text = checklist.title,
            style = theme.fenvotorTypography.headlineXSmall
        )
        checklist.subtitle?.let {
            Text(
                text = it,
            )
        }
        Spacer(Modifier.size(16.dp))
        FenvotorButton(
            text = "What to Expect Next",
            onClick = {
                function(ChecklistIntent.OnWhatToExpectClick)
            }
        )
        Spacer(Modifier.size(24.dp))
    }
}

/**
 * One card per item: the status mark, title and optional subtitle, plus a trailing chevron when
 * canClick is true.
 */
@Composable
private fun ChecklistItemRow(
    item: ChecklistItem,
    function: (ChecklistIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val theme = LocalTheme.current
    // Rows with an action, or without manual completion, show a chevron
    val canClick by remember(item) {
        derivedStateOf {
            // The when covers every action type. For example, a ShowChecklistItems item with
            // requiresManualCompletion false gives canClick true, while the same item with it true
            // gives false. ShowAction is always true.
            when (item.checklistAction) {
                is ChecklistItem.ChecklistAction.ShowAction -> {
                    true
                }

                ChecklistItem.ChecklistAction.Unknown,
                is ChecklistItem.ChecklistAction.ShowChecklistItems -> {
                    !item.requiresManualCompletion
                }
            }
        }
    }
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, theme.gray700, RoundedCornerShape(8.dp))
            .background(theme.white)
            .fillMaxWidth()
            .clickable {
                // Manual-completion items always send OnManualCompletedClick, whatever their
                // action is. In the other branch requiresManualCompletion is false, so canClick is
                // true for every action type and the flag passed below is false.
                if (item.requiresManualCompletion) {
                    function(ChecklistIntent.OnManualCompletedClick(item))
                } else {
                    function(ChecklistIntent.OnChecklistActionClick(item, !canClick))
                }
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckMark(item.isCompleted)
        Spacer(Modifier.size(8.dp))
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = item.title,
                style = theme.fenvotorTypography.headlineXXSmall
            )
            Spacer(Modifier.size(4.dp))
            item.subtitle?.let {
                Text(
                    text = it,
                    style = theme.fenvotorTypography.labelXSmall,
                )
            }
        }
        // The chevron takes its tint from the headline text colour, so it matches the title
        // styling.
        if (canClick) {
            Icon(
                painter = painterResource(CommonResources.drawable.ic_chevron_right_24),
                modifier = Modifier,
                contentDescription = null,
                tint = theme.fenvotorTypography.headlineXSmall.color
            )
        }
    }

}

/**
 * Item list on a gray background. It renders only the top-level items, not the children that
 * ShowChecklistItems items carry.
 */
@Composable
private fun ChecklistItems(
    checklist: Checklist,
    function: (ChecklistIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val theme = LocalTheme.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(theme.gray100)
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.size(24.dp))
        // Every item is followed by a 16dp spacer, the last one included, so the list ends with
        // bottom space.
        checklist.items.forEach { item ->
            ChecklistItemRow(item, function)
            Spacer(Modifier.size(16.dp))
        }
    }
}

@Preview
@Composable
fun SampleChecklistScreen() {
    // Sample state with four items that mix completed and incomplete states, with and without an
    // action, and with and without child items, so the preview shows each row variant.
    var userState by remember {
        mutableStateOf(
            ChecklistUiState(
                Checklist(
                    title = "Sample Order #12345678",
                    subtitle = "Our \"Prep for Success\" checklist is designed to ensure that everything is in place.",
                    items = listOf(
                        ChecklistItem(
                            "Agree to Rental Terms", "Incomplete", false, true,
                            Action.Url("moving.example"), emptyList()
                        ),
                        ChecklistItem(
                            "Critical Documents", "View", false, false,
                            null, listOf(
                                ChecklistItem("Child item 1", "View", false, null, Action.Url("moving.example"))
                            )
                        ),
                        ChecklistItem(
                            "Delivery Instructions", "View", true, null,
                            Action.Url("moving.example"), emptyList()
                        ),
                        ChecklistItem(
                            "Add Alternate Contact", "View", true, null,
                            null, listOf(
                                ChecklistItem("Child item 1", "View", false, null, Action.Url("moving.example"))
                            )
                        ),
                    )
                )
            )
        )
    }
    AppTheme {
        // Calls the stateless overload directly inside AppTheme so LocalTheme is provided. The
        // empty callback makes every click a no-op in the preview.
        ChecklistScreen(
            userState,
            {},
        )
    }
}
