/*
 * Holds fixed composable lambdas for the rental and services screen: search and clear icons, a
 * bold large title, the search field placeholder, and two empty lambdas for slots that must be
 * filled but should draw nothing. Each is a single instance held by this object, so every use
 * passes the same reference on each recomposition.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.text.font.FontWeight
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.selfcheckout.R as SelfCheckoutResources
import androidx.compose.material3.Icon
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsRentalAndServicesScreen {
    /**
     * The content description comes from string resources, so screen readers announce it in the
     * device language.
     */
    val searchIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = stringResource(ComponentResources.string.search)
        )
    }
    val title: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(ComponentResources.string.moving_storage_and_more),
            style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )
    }
    val emptyContent: @Composable () -> Unit = @Composable {
    }

    /**
     * Takes the tab positions but ignores them, so nothing is drawn as a selection indicator.
     */
    val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = { }

    /**
     * Its label comes from the self-checkout module's resources, unlike the other entries, which
     * use the shared component resources.
     */
    val cancelIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = stringResource(SelfCheckoutResources.string.cancel)
        )
    }

    val searchPlaceholder: @Composable () -> Unit = @Composable {
        Text(stringResource(ComponentResources.string.rental_and_services_search))
    }
}
