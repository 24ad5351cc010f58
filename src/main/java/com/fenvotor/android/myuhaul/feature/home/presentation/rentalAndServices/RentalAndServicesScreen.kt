/*
 * Shows a rentals screen with a top bar, a custom-styled tab strip and a nested NavHost whose
 * destination follows the tab held in the view model's uiState. Tab clicks go only to
 * uiAction.onTabSelected. A LaunchedEffect keyed on the selected index then turns each new
 * selection into a navigate call. A destination listener feeds navigation changes, such as a back
 * press, back into the same action, so the state and the back stack track each other. A private
 * search field and a preview of CardListScreen with sample cards complete the file.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBackButton
import com.fenvotor.android.myuhaul.core.component.theme.Color_M_Orange_Dk
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.selected_tab
import com.fenvotor.android.myuhaul.core.component.theme.selected_tab_text_color
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_background
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import com.fenvotor.android.myuhaul.core.network.embedded.enums.CardType
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.PreviewHomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.RentalAndServicesRoutes
import kotlinx.collections.immutable.toImmutableList

/**
 * isServicesTabSelected drives two things: the NavHost start destination and a one-time selection
 * pushed into the view model, so both sides begin on the same tab.
 */
@Composable
fun RentalAndServicesScreen(
    homeNavigator: HomeNavigator,
    modifier: Modifier = Modifier,
    isServicesTabSelected: Boolean = false,
    viewModel: RentalAndServicesViewModel = hiltViewModel()
) {
    // Remembered once here so that the NavHost, the selection effect and the destination listener
    // all work on the same controller across recompositions.
    val navController = rememberNavController()
    // Used only as the NavHost startDestination; for example, true starts the graph on Services.
    val tabItem: RentalAndServicesRoutes =
        if (isServicesTabSelected) RentalAndServicesRoutes.Services else RentalAndServicesRoutes.Rental

    // Select the services tab once when the screen is opened on it.
    LaunchedEffect(Unit) {
        if (isServicesTabSelected) {
            // The start destination alone does not touch uiState, so this call aligns the
            // view-model selection with the route the NavHost opens on.
            viewModel.uiAction.onTabSelected(UiState.TabItem.ServicesAndProducts)
        }
    }

    // Read once per composition and captured by the tab click lambdas and the destination listener
    // below.
    val action = viewModel.uiAction

    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorAppBar(
                title = {
                    Text(
                        "Rentals",
                        color = Color_M_Orange_Dk
                    )
                },
                navigationIcon = {
                    FenvotorBackButton {
                        homeNavigator.onNavigateUp()
                    }
                },
                actions = {
                    IconButton(
                        onClick = { homeNavigator.onNavToSearch() },
                        content = {
                            Icon(
                                imageVector = Icons.Filled.Search,
                                contentDescription = "Find",
                                tint = Color_M_Orange_Dk,
                                modifier = Modifier.size(32.dp)
                            )
                        }
                    )
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(paddingValues)
                .padding(8.dp)
        ) {
            Spacer(modifier = Modifier.height(12.dp))

            val tabItems = UiState.TabItem.entries
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // The ordinal doubles as the TabRow index, because the tabs below are laid out in
            // entries order, where each position equals the ordinal.
            val selectedTabIndex = uiState.selectedTab.ordinal

            // Runs on first composition and again on every selection change, moving the NavHost to
            // the matching route. launchSingleTop stops a navigate to the route already on top
            // from stacking a second copy. Any ordinal not matched below triggers no navigation.
            LaunchedEffect(selectedTabIndex) {
                when (selectedTabIndex) {
                    UiState.TabItem.Rentals.ordinal -> {
                        navController.navigate(RentalAndServicesRoutes.Rental) {
                            launchSingleTop = true
                        }
                    }

                    UiState.TabItem.ServicesAndProducts.ordinal -> {
                        navController.navigate(RentalAndServicesRoutes.Services) {
                            launchSingleTop = true
                        }
                    }
                }
            }

            Column(modifier = Modifier.fillMaxSize()) {
                // With the indicator and divider emptied, the selected tab is marked only by its
                // own background and corner shape.
                TabRow(
                    selectedTabIndex = selectedTabIndex,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(fenvotor_background, RoundedCornerShape(8.dp))
                        .height(30.dp),
                    indicator = {},
                    divider = {}
                ) {
                    tabItems.forEachIndexed { index, item ->
                        val selected = selectedTabIndex == index

                        // The click only reports the tab to the view model; navigation follows
                        // once the new state is collected and the effect above reruns.
                        Tab(
                            selected = selected,
                            onClick = { action.onTabSelected(item) },
                            modifier = Modifier
                                .height(40.dp)
                                .padding(vertical = 4.dp)
                                .background(
                                    if (selected) selected_tab else fenvotor_background,
                                    RoundedCornerShape(if (selected) 8.dp else 0.dp)
                                ),
                            text = {
                                Text(
                                    text = stringResource(item.title),
                                    color = if (selected) Color.White else selected_tab_text_color,
                                    style = fenvotorTypography.titleSmall
                                )
                            }
                        )
                    }
                }

                // Holds the two tab screens. Navigating between them with navigate pushes onto
                // this controller's back stack, which is why a back press can change the visible
                // tab.
                NavHost(
                    navController = navController,
                    startDestination = tabItem,
                    modifier = Modifier.fillMaxSize()
                ) {
                    composable<RentalAndServicesRoutes.Rental> { RentalsScreen(homeNavigator) }
                    composable<RentalAndServicesRoutes.Services> { ServicesScreen(homeNavigator) }
                }

                // Keep the selected tab in sync when the destination changes through navigation.
                val currentSelectedTabIndex by rememberUpdatedState(selectedTabIndex)
                // Keyed on navController only, so the listener is registered once.
                // rememberUpdatedState lets it read the latest index without re-registering. The
                // index checks skip the call when the state already matches, so a navigate started
                // by a state change stops there instead of echoing the same tab back. Example:
                // after moving from Rental to Services, a back press pops to Rental while the
                // state still says ServicesAndProducts; the listener sees the Rental route with a
                // mismatched index and calls onTabSelected(Rentals).
                DisposableEffect(navController) {
                val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                    if (destination.hasRoute(RentalAndServicesRoutes.Rental::class) &&
                        currentSelectedTabIndex != UiState.TabItem.Rentals.ordinal
                    ) {
                        action.onTabSelected(UiState.TabItem.Rentals)
                    } else if (destination.hasRoute(RentalAndServicesRoutes.Services::class) &&
                        currentSelectedTabIndex != UiState.TabItem.ServicesAndProducts.ordinal
                    ) {
                        action.onTabSelected(UiState.TabItem.ServicesAndProducts)
                    }
                }
                navController.addOnDestinationChangedListener(listener)
                // Removing the listener on dispose keeps it, and the action it captures, from
                // firing after this screen leaves composition.
                onDispose { navController.removeOnDestinationChangedListener(listener) }
                }
            }
        }
    }
}

/**
 * A single-line text field inside an elevated white card. The caller owns the query and must pass
 * each changed value back in for the field to update.
 */
@Composable
private fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit
) {
    // The transparent indicator colors set below leave the card's shape and elevation as the
    // field's only outline.
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.elevatedCardColors(containerColor = Color.White),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 6.dp)
    ) {
        TextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = {
                Text("Search Here")
            },
            trailingIcon = {
                if (query.isNotBlank()) {
                    // Shown only while the query has a non-whitespace character, so a
                    // whitespace-only query hides it. A click clears the field by sending an empty
                    // string through the same callback the caller already handles.
                    IconButton(
                        onClick = { onQueryChange("") },
                        content = {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "Close"
                            )
                        }
                    )
                }
            },
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
    }
}

@Composable
@Preview
fun TabContent1Preview() {
    // Feeds CardListScreen a navigator built for previews and a fixed list of service cards with a
    // Url action.
    CardListScreen(
        PreviewHomeNavigator(), 
        List(10) {
            // List(10) passes indices 0 to 9, so the cards read "Item 0" through "Item 9", each
            // with matching subtitle text.
            Component.Card(CardType.Service, "Item $it", "Subtitle $it", "Subtitle $it", Action.Url(""))

        }.toImmutableList()
    )
}
