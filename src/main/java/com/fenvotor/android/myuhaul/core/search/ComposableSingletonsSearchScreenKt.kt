package com.fenvotor.android.myuhaul.core.search

import Ja.J2
import Ja.Y3_2
import Ja.r3_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import v1.q_2

@Composable
fun renderClearButton() {
    Icon(
        imageVector = r3_2.a(),
        contentDescription = Y3_2.c(R.string.clear),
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
    Icon(
        imageVector = J2.a(),
        tint = q_2.i,
        contentDescription = null,
    )
}

@Composable
fun renderEmptySearchPreview() {
    SearchScreen(
        SearchUiState(),
        {},
        {},
        {},
    )
}

@Composable
fun renderSearchPreview() {
    SearchScreen(
        SearchUiState(
            searchTerm = "test",
            cards = listOf(
                Component.Card(
                    title = "Test",
                    subtitle = "SubTest",
                    lowResUrl = "https://cdn.example/images/app.jpg",
                    action = Action.Unknown,
                ),
                Component.Card(
                    title = "Test2",
                    subtitle = "SubTest2",
                    lowResUrl = "https://cdn.example/images/app.jpg",
                    action = Action.Unknown,
                ),
                Component.Card(
                    title = "Test3",
                    subtitle = "SubTest3",
                    lowResUrl = "https://cdn.example/images/app.jpg",
                    action = Action.Unknown,
                ),
            ),
        ),
        {},
        {},
        {},
    )
}
