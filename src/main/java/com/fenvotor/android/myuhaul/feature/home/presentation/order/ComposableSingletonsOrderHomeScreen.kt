/*
 * Keeps composable lambdas for the order home screen on a single object, so each lambda is created
 * once and the same instance is passed in wherever it is used. The two spacer items are for lazy
 * list scopes, and the empty lambdas fill slots that should draw nothing. previewContent builds a
 * full OrderHomeScreen from a default card state, a preview navigator and a handler that ignores
 * intents.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.feature.home.navigation.PreviewHomeNavigator
import com.fenvotor.android.myuhaul.feature.home.presentation.order.ordercard.OrderCardUiState

internal object ComposableSingletonsOrderHomeScreen {
    internal val profileNavIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.bottom_nav_ic_profile),
            contentDescription = stringResource(R.string.bottom_nav_profile),
            tint = fenvotor_black
        )
    }

    /**
     * Adds a 32dp vertical gap as one lazy list item. The LazyItemScope receiver lets it be passed
     * straight as item content.
     */
    internal val firstSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }

    internal val secondSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }

    /**
     * Draws nothing and is kept as one shared no-op slot lambda.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    internal val previewEmptyContent: @Composable () -> Unit = {}

    internal val previewContent: @Composable () -> Unit = {
        val orderHomeScreenUiState = OrderHomeScreenUiState(
            orderCardUiState = OrderCardUiState()
        )
        val snackbarHostState = remember { SnackbarHostState() }
        val homeNavigator = PreviewHomeNavigator()
        OrderHomeScreen(
            uiState = orderHomeScreenUiState,
            snackBarHostState = snackbarHostState,
            homeNavigator = homeNavigator,
            onIntent = { },
            bottomBar = previewEmptyContent,
            modifier = Modifier
        )
    }
}
