/*
 * Shows a full-screen search page. The first SearchScreen overload gets its state from
 * SearchViewModel and hands it to the second overload, which takes all of its input as parameters.
 * The stateless overload draws a Material 3 SearchBar that is always expanded and sends every
 * query edit back through onSearchChange. Below the bar it shows one of three screens: an intro
 * screen, a no-results screen or a list of cards, chosen from the search term and the cards in
 * SearchUiState. Tapping a card calls the handler from the caller. Both the back arrow and
 * collapsing the bar call the back callback.
 */
package com.fenvotor.android.myuhaul.core.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.DynamicCardItem
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateful entry point. The model parameter defaults to hiltViewModel(), so navigation code can
 * call this with only the two callbacks, and a different model can still be passed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    onBack: () -> Unit,
    onSearchClick: (Component.Card) -> Unit,
    model: SearchViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen only follows the view model while it is visible.
    val state by model.uiStateFlow.collectAsStateWithLifecycle()
    // model::onSearchChange is passed as a method reference, so every text edit goes straight to
    // the view model. onBack is passed through as onBackClick.
    SearchScreen(state, model::onSearchChange, onBack, onSearchClick)
}

/**
 * Stateless overload that holds no state of its own, which lets previews call it with a hand-built
 * SearchUiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    uiState: SearchUiState,
    onSearchChange: (String) -> Unit,
    onBackClick: () -> Unit,
    onCardClick: (Component.Card) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember is keyed on uiState, so each new state object builds a new derived value holding
    // that object's searchCards.
    val searchCards by remember(uiState) { derivedStateOf { uiState.searchCards } }

    // active = true keeps the bar expanded over the whole screen. onActiveChange only acts when
    // the bar asks to collapse, and then calls onBackClick, so leaving the bar also leaves the
    // screen.
    SearchBar(
        query = uiState.searchTerm,
        onQueryChange = { onSearchChange(it) },
        onSearch = {
            // Hide the keyboard once the search is submitted
            keyboardController?.hide()
            onSearchChange(it)
        },
        active = true,
        onActiveChange = { expand -> if (!expand) onBackClick() },
        modifier = Modifier.fillMaxSize().imePadding(),
        placeholder = { Text(text = stringResource(R.string.search)) },
        leadingIcon = {
            IconButton(onClick = { onBackClick() }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        trailingIcon = {
            if (uiState.searchTerm.isNotBlank()) {
                IconButton(
                    onClick = {
                        onSearchChange("")
                    }
                ) {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null,
                    )
                }
            }
        },
        colors = SearchBarDefaults.colors(containerColor = Color.White),
        tonalElevation = 8.dp,
        shadowElevation = 8.dp,
    ) {
        Box(
            modifier = Modifier.background(fenvotor_background),
        ) {
            // The blank-term check runs first, so a blank term shows InitScreen even when
            // searchCards has items. For example, "Trucks" with no cards shows EmptyScreen, and
            // "Trucks" with two cards shows the list.
            if (uiState.searchTerm.isBlank()) {
                InitScreen()
            } else if (searchCards.isEmpty()) {
                EmptyScreen()
            } else {
                // toImmutableList() turns the list into the ImmutableList type that
                // SearchCardsScreen takes as its parameter.
                SearchCardsScreen(uiState.searchCards.toImmutableList(), onCardClick)
            }
        }
    }
}

/**
 * No-results screen: a search icon and a message, centred on both axes and limited to 70% of the
 * width.
 */
@Composable
private fun EmptyScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(0.7f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = stringResource(R.string.search),
                modifier = Modifier.height(40.dp),
                tint = fenvotor_orange_xml,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.no_search_results),
                style = fenvotorTypography.bodyLarge,
            )
        }
    }
}

/**
 * Intro screen with the same centred 70%-wide layout as EmptyScreen, plus a second line of centred
 * explanatory text.
 */
@Composable
private fun InitScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(0.7f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = stringResource(R.string.search),
                modifier = Modifier.height(40.dp),
                tint = fenvotor_orange_xml,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.start_searching),
                style = fenvotorTypography.bodyLarge,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(
                    R.string.find_what_you_are_looking_for_within_the_u_haul_app
                ),
                textAlign = TextAlign.Center,
                style = fenvotorTypography.bodyMedium,
            )
        }
    }
}

/**
 * Previews of the default state at a small, a tall narrow and a large size.
 */
@Preview(widthDp = 320, heightDp = 320)
@Preview(widthDp = 320, heightDp = 480)
@Preview(widthDp = 673, heightDp = 841)
@Composable
private fun SampleSearchScreen() {
    AppTheme {
        SearchScreen(
            uiState = SearchUiState(),
            onSearchChange = {},
            onBackClick = {},
            onCardClick = {},
        )
    }
}

/**
 * Previews with a search term that is not blank, so the content shows EmptyScreen or the list
 * depending on the default searchCards of SearchUiState.
 */
@Preview(widthDp = 320, heightDp = 320)
@Preview(widthDp = 320, heightDp = 480)
@Preview(widthDp = 673, heightDp = 841)
@Composable
private fun SampleSearchScreenWithItems() {
    AppTheme {
        SearchScreen(
            uiState = SearchUiState(searchTerm = "Trucks"),
            onSearchChange = {},
            onBackClick = {},
            onCardClick = {},
        )
    }
}

/**
 * Lazily draws one DynamicCardItem per card in list order, passing onCardClick through so each
 * card reports its own click.
 */
@Composable
private fun SearchCardsScreen(cards: ImmutableList<Component.Card>, onCardClick: (Component.Card) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        itemsIndexed(cards) { index, card ->
            DynamicCardItem(onCardClick, card, Modifier, false)
            // Divider between cards, none after the last one
            if (index != cards.lastIndex) {
                HorizontalDivider()
            }
        }
    }
}
