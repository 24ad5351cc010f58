package com.fenvotor.android.myuhaul

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.fenvotor.backend.BackendStandIn
import com.fenvotor.backend.o
import com.fenvotor.backend.s
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * On signed-in Dana's order home, a card's row opens its order's feature (the storage order's: the Orders
 * tab) and the truck card's Checklist action opens that order's moving checklist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class OrderHomeAppTest : AppBoot() {

    @Test
    fun cardRowAndChecklistActionOpenTheirScreens() {
        launch(null)
        signInDana(root())
        assertTrue(scrolledTo("Storage unit B114", SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))) // the cards' pager
        compose.onAllNodes(hasText("Storage unit B114"), useUnmergedTree = true)[0].performClick()
        assertTrue(scrolledTo("U-Box containers (2)")) // the Orders tab lists the past order too

        compose.onAllNodes(hasText("Home"), useUnmergedTree = true)[0].performClick()
        assertTrue(shows("Contract #5512"))
        compose.onAllNodes(hasText("Checklist"), useUnmergedTree = true)[0].performClick()
        assertTrue(shows("Before you pick up"))
        assertTrue(shows("Pack moving supplies"))
    }

    /** The order home's tracked events go through the app's logger to the analytics service, as Dana's. */
    @Test
    fun trackedEventsReachTheAnalyticsServiceAsDanas() {
        launch(null)
        signInDana(root())
        assertTrue(await {
            BackendStandIn.requests().map { it.o("entry") }.any {
                it.s("customerGuid") == DANA_GUID && it.s("jsonDetails").orEmpty().contains("trackGenericEvent OrderCardsLoaded")
            }
        })
    }
}
