/*
 * Renders the order snippets screen. A ViewModel-backed entry point reads the UI state and either
 * shows an empty screen or hands the state and callbacks to a stateless layout. That layout stacks
 * a horizontal row of pill-shaped filter buttons above a pull-to-refresh area that holds the
 * snippet list. Filter taps go to the ViewModel's updateSelectedFilter. Refresh and snippet
 * actions travel as SnippetHomeIntent values through onIntent, together with the navigator.
 */
package com.fenvotor.android.myuhaul.feature.order.ordersnippets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.feature.order.navigation.OrderNavigator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * This is the stateful entry point. A null filteredSnippets draws only OrderEmptyScreen, with no
 * scaffold, bottom bar or filter bar. Any non-null list, even an empty one, goes to the full
 * layout.
 */
@Composable
fun OrderSnippetsScreen(
    orderNavigator: OrderNavigator,
    bottomBar: @Composable () -> Unit,
    onEmptyButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: OrderSnippetsScreenViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates pause while the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The navigator is captured in this lambda, so the stateless overload never needs it. Every
    // intent is forwarded with it to the ViewModel.
    uiState.let { state ->
        state.filteredSnippets?.let { snippets ->
            OrderSnippetsScreen(
                uiState = state,
                orderSnippets = snippets.toImmutableList(),
                onIntent = { model.onIntent(it, orderNavigator) },
                updateSelectedFilter = { model.updateSelectedFilter(it) },
                onEmptyButtonClick = onEmptyButtonClick,
                bottomBar = bottomBar
            )
        } ?: OrderEmptyScreen(onEmptyButtonClick)
    }
}

/**
 * This is the stateless layout. Everything it shows comes from its parameters, so it can be
 * previewed without a ViewModel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderSnippetsScreen(
    bottomBar: @Composable () -> Unit,
    onEmptyButtonClick: () -> Unit,
    orderSnippets: ImmutableList<OrderSnippet>,
    onIntent: (SnippetHomeIntent) -> Unit,
    uiState: OrderSnippetsScreenUiState,
    updateSelectedFilter: (filter: SnippetFilter) -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        topBar = {},
        bottomBar = bottomBar
    ) { innerPadding ->
        Column(modifier = modifier
            .padding(innerPadding)
            .fillMaxSize()
        ) {
            HorizontalFilterBar(
                filters = uiState.filters.toImmutableList(),
                updateSelectedFilter = updateSelectedFilter
            )
            // Pulling sends OnRefresh as an intent. The indicator follows only
            // uiState.isRefreshing, so it keeps spinning until the ViewModel publishes that flag
            // as false.
            PullToRefreshBox(
                isRefreshing = uiState.isRefreshing,
                onRefresh = { onIntent(SnippetHomeIntent.OnRefresh) },
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                // An empty but non-null list shows the empty screen inside the refresh box. Unlike
                // the null case above, the filters stay visible and pull-to-refresh still works.
                if (orderSnippets.isEmpty()) {
                    OrderEmptyScreen(onEmptyButtonClick)
                } else {
                    OrderSnippets(orderSnippets, onIntent)
                }
            }
        }
    }
}

@Composable
fun CapsuleButton(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Selection inverts the palette: selected is a black background with white text, and
    // unselected is white with black text.
    val colors = if (selected) {
        ButtonDefaults.buttonColors(
            containerColor = fenvotor_black,
            contentColor = Color.White
        )
    } else {
        ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = fenvotor_black
        )
    }

    // RoundedCornerShape(50) rounds each corner by 50 percent of the button's size, which gives a
    // pill outline.
    Button(
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(50),
        colors = colors,
        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 10.dp)
    ) {
        Text(text)
    }
}

/**
 * Previews an unselected, disabled capsule in both light and dark themes.
 */
@PreviewLightDark
@Composable
fun CapsuleButtonPreview() {
    CapsuleButton(
        text = "Truck",
        enabled = false,
    )
}

@Composable
fun HorizontalFilterBar(
    filters: ImmutableList<SnippetFilter>,
    updateSelectedFilter: (SnippetFilter) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each filter becomes one capsule, and a click hands back the tapped SnippetFilter unchanged.
    // A button's selected look changes only when a new filters list arrives in the state.
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Render List<SnippetFilter>
        items(filters.toList()) { filter ->
            CapsuleButton(
                text = filter.filter.getText(),
                selected = filter.isSelected,
                enabled = filter.isEnabled,
                onClick = { updateSelectedFilter(filter) }
            )
        }
    }
}

@PreviewLightDark
@Composable
fun HorizontalFilterBarPreview() {
    // Wraps every SnippetFiltersEnum entry in a SnippetFilter with its default flags, so the whole
    // bar can be previewed.
    HorizontalFilterBar(
        filters = SnippetFiltersEnum.entries.map { snippetFilter ->
            SnippetFilter(
                filter = snippetFilter
            )
        }.toImmutableList(),
        updateSelectedFilter = {}
    )
}
