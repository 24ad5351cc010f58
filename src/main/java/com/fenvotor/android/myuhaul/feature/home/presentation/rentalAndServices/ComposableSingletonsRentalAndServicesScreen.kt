package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

import Ja.N3_2
import Ja.r3_2
import c2.s_2
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.theme.FenvotorTypography
import com.fenvotor.android.myuhaul.feature.selfcheckout.R as SelfCheckoutResources
import androidx.compose.material3.Icon
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Each member is a single shared lambda instance, so passing one as a slot does not allocate a new
 * lambda on every recomposition.
 */
internal object ComposableSingletonsRentalAndServicesScreen {
    val searchIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = N3_2.a(),
            contentDescription = stringResource(ComponentResources.string.search)
        )
    }
    val title: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(ComponentResources.string.moving_storage_and_more),
            style = FenvotorTypography.g.copy(fontWeight = s_2.r1)
        )
    }
    /**
     * Renders nothing, for slots that require a composable but should stay blank.
     */
    val emptyContent: @Composable () -> Unit = @Composable {
    }

    /**
     * Draws no selection indicator; the tab positions are ignored.
     */
    val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = { }

    val cancelIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = r3_2.a(),
            contentDescription = stringResource(SelfCheckoutResources.string.cancel)
        )
    }

    val searchPlaceholder: @Composable () -> Unit = @Composable {
        Text(stringResource(ComponentResources.string.rental_and_services_search))
    }
}
