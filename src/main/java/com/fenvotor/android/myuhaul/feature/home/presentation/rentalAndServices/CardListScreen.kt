/*
 * Renders a white, padded, lazily composed vertical list of cards, passing each card to
 * DynamicCardItem together with the navigator's native-feature and URL navigation handlers.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.DynamicCardItem
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CardListScreen(
    homeNavigator: HomeNavigator,
    cards: ImmutableList<Component.Card>
) {
    // Background comes before padding, so the white also covers the 8 dp side and 16 dp top and
    // bottom insets.
    LazyColumn(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Cards are composed only as they scroll into view. The handlers are passed by position,
        // so their order must match DynamicCardItem's parameters.
        items(cards) { card ->
            DynamicCardItem(
                homeNavigator::onNavigateToNativeFeature,
                homeNavigator::onNavigateToUrl,
                card
            )
        }
    }
}
