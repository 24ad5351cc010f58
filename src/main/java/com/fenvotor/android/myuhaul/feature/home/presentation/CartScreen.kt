/*
 * Shows the shopping cart as a web page inside the app. The cart count and base URL come from
 * CartScreenViewModel. The base URL is extended to the cart page and passed to
 * CommonWebViewScreen, along with a top bar whose actions hold a cart icon and a count badge. The
 * back action and up navigation both go to onBackClick, so when it is null neither does anything.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.BadgeNumber
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen

@Composable
fun CartScreen(
    bottomBar: @Composable () -> Unit,
    externalNavigator: WebExternalNavigator,
    modifier: Modifier = Modifier,
    onBottomBarClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    title: String = "",
    model: CartScreenViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and reading value inside the action
    // lambda recomposes it when the count changes.
    val cartCount = model.cartCount.collectAsStateWithLifecycle()

    // App bar actions: cart icon button followed by the item count badge
    val bottomBarContent: @Composable RowScope.() ->Unit =  {
        if (onBottomBarClick != null) {
            Box(Modifier, contentAlignment = Alignment.Center) {
                IconButton(onClick = onBottomBarClick) {
                    Icon(Icons.Filled.ShoppingCart, contentDescription = "Cart")
                }
            }

            // A count of zero or below hides the badge.
            if (cartCount.value > 0) {
                BadgeNumber(cartCount.value)
            }
        }
    }

    val topBar : @Composable (String) -> Unit = { text ->
        FenvotorTextAppBar(title, onBack = { onBackClick?.invoke() }, actions = bottomBarContent)
    }

    // Each appendPath adds one encoded segment, so a base path of /es becomes /es/Orders/CartB.
    val cartUrl: String = model.localizedBaseUrl
        .buildUpon()
        .appendPath("Orders")
        .appendPath("CartB")
        .build().toString()

    CommonWebViewScreen( cartUrl, externalNavigator, topBar, bottomBar,
        modifier, onNavigateUp = { onBackClick?.invoke() } )
}
