/*
 * Builds a fixed MoveSummaryUiState from hard-coded strings and one string resource, then passes
 * it to MoveSummaryScreen with an intent handler that ignores every intent, so the screen can
 * render without any real data source. The function must be composable because stringResource only
 * works inside a composition. Separately, the placeholder value has the type of Coil's
 * SubcomposeAsyncImage loading slot. While Coil reports the Loading state, it draws a full-width
 * box 64 dp tall with the shimmer modifier. The two declarations share no state and need no order
 * of calls.
 */
package com.fenvotor.android.myuhaul.core.component.process.movesummary

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.shimmerLoadingAnimation

// Renders the move summary screen with sample data.
@Composable
public fun renderMoveSummaryPreview() {
    // Amounts and dates are preformatted strings shown as given; nothing here derives the total or
    // the tax from the line items. Only the first item sets quantity.
    val state = MoveSummaryUiState(
        pickupLocationName = stringResource(R.string.folsom_fuel),
        lineItems = listOf(
            MoveSummaryUiState.LineItem(
                title = "10' Truck",
                price = "$19.95 + mi.",
                body = "08/01/2024   |  10am - 12pm\n\n6 hours of use requested, subject to availability.\n\nAll rates are in US dollars. Upcoming charges do not include sales tax unless otherwise noted.",
                icon = "",
                quantity = 1
            ),
            MoveSummaryUiState.LineItem(
                title = "Collision Damage Waiver",
                price = "$5.00 ",
                body = "Help is on the way when you need it!\n\nAll Northwind rentals include Roadside Assistance. Safetrip is an additional coverage option available to you for just $5.00 per rental",
                icon = ""
            )
        ),
        subTotal = "$45.98",
        estimatedTax = "$5.89",
        estimatedTotal = "$51.89",
        additionalProducts = listOf(
            MoveSummaryUiState.AdditionalProduct(
                title = "Safetrip",
                body = "Help is on the way when you need it! All Northwind rentals include Roadside Assistance. Safetrip is an additional coverage option available to you for just $5.00 per rental",
            ),
            MoveSummaryUiState.AdditionalProduct(
                title = "Safemove",
                body = "Help is on the way when you need it! All Northwind rentals include Roadside Assistance. Safetrip is an additional coverage option available to you for just $5.00 per rental",
            )
        )
    )
    // Because onIntent discards everything, taps on controls such as start rental, remove or
    // increase quantity change nothing. The state is not wrapped in remember, so it is rebuilt on
    // every recomposition.
    MoveSummaryScreen(
        moveSummaryUiState = state,
        onIntent = { }
    )
}

// Shimmer placeholder shown while an image is loading.
public val renderLoadingPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .shimmerLoadingAnimation()
    )
}
