/*
 * Holds small composables for the search screen: a clear icon, placeholder search text and a blue
 * search icon. It also has two previews that render SearchScreen, one with an empty state and one
 * with three sample cards. The previews pass no-op lambdas for all three callbacks, so interacting
 * with them does nothing.
 */
package com.fenvotor.android.myuhaul.core.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import androidx.compose.ui.graphics.Color

@Composable
fun renderClearButton() {
    // The content description comes from a string resource, so accessibility services announce the
    // clear action in the device language.
    Icon(
        imageVector = Icons.Filled.Clear,
        contentDescription = stringResource(R.string.clear),
    )
}

@Composable
fun renderSearchBar() {
    Text(
        text = "Search",
    )
}

@Composable
fun renderIcon() {
    // A null content description marks the icon as decorative, so accessibility services skip it.
    Icon(
        imageVector = Icons.Filled.Search,
        tint = Color.Blue,
        contentDescription = null,
    )
}

@Composable
fun renderEmptySearchPreview() {
    // The default state has a blank term, so searchCards is empty and no cards appear.
    SearchScreen(
        SearchUiState(),
        {},
        {},
        {},
    )
}

@Composable
fun renderSearchPreview() {
    // With the term "test", each title ("Test", "Test2", "Test3") contains it when case is
    // ignored, so all three cards appear in the results.
    SearchScreen(
        SearchUiState(
            searchTerm = "test",
            cards = listOf(
                Component.Card(
                    title = "Test",
                    subtitle = "SubTest",
                    imageUrl = "https://cdn.example/images/app.jpg",
                    action = Action.Unknown,
                ),
                Component.Card(
                    title = "Test2",
                    subtitle = "SubTest2",
                    imageUrl = "https://cdn.example/images/app.jpg",
                    action = Action.Unknown,
                ),
                Component.Card(
                    title = "Test3",
                    subtitle = "SubTest3",
                    imageUrl = "https://cdn.example/images/app.jpg",
                    action = Action.Unknown,
                ),
            ),
        ),
        {},
        {},
        {},
    )
}
