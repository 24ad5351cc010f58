package com.fenvotor.android.myuhaul

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 25: signed-in Dana opens the Orders tab; its order list (the native snippets the seed turns on) shows her active, upcoming and past orders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class OrdersAppTest : AppBoot() {

    @Test
    fun ordersTabListsTheCustomersOrders() {
        launch(null)
        signInDana(root())
        compose.onAllNodes(hasText("Orders"), useUnmergedTree = true)[0].performClick()
        assertTrue(shows("Phoenix, AZ to Tempe, AZ")) // the active truck rental
        assertTrue(shown("Storage unit B114")) // upcoming
        assertTrue(shown("U-Box containers (2)")) // past
    }

    /** The order list is lazy: rows further down are composed once the list is scrolled to them. */
    private fun shown(text: String): Boolean {
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange), useUnmergedTree = true)
            .performScrollToNode(hasText(text, substring = true))
        return shows(text)
    }
}
