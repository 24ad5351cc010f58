package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Signed-in Dana opens the Orders tab; its order list (the native snippets the seed turns on) shows her active,
 * upcoming and past orders, filters them by order type and opens an order's details page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class OrdersAppTest : AppBoot() {

    @Test
    fun ordersTabListsTheCustomersOrders() {
        launch(null)
        signInDana(root())
        compose.onAllNodes(hasText("Orders"), useUnmergedTree = true)[0].performClick()
        assertTrue(shows("Phoenix, AZ to Tempe, AZ")) // the active truck rental
        assertTrue(scrolledTo("Storage unit B114")) // upcoming (below the two reserved rentals)
        assertTrue(scrolledTo("U-Box containers (2)")) // past
    }

    @Test
    fun typeFiltersNarrowTheListAndAnOrderOpensItsDetails() {
        launch(null)
        signInDana(root())
        compose.onAllNodes(hasText("Orders"), useUnmergedTree = true)[0].performClick()
        assertTrue(scrolledTo("Storage unit B114"))

        tap("Trucks") // a filter shows its list from the top
        assertTrue(await { count("Storage unit B114") == 0 && count("Phoenix, AZ to Tempe, AZ") == 1 })
        tap("All")
        assertTrue(scrolledTo("U-Box containers (2)") && await { count("Storage unit B114") == 1 && count("U-Box containers (2)") == 1 })

        tap("Storage unit B114")
        assertTrue(await(sync = true) { webView()?.let { shadowOf(it).lastLoadedUrl } == "https://rental.example/Orders/Storage/ST-220045/" })
    }

    private fun tap(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true)[0].performClick()

    private fun count(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size
}
