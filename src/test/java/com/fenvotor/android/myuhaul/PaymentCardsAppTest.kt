package com.fenvotor.android.myuhaul

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 17: signed-in Dana adds an address, then a card billed to it from her profile; her card list shows it on return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class, qualifiers = "w411dp-h891dp")
class PaymentCardsAppTest : AppBoot() {

    @Test
    fun addedCardIsListedOnReturn() {
        launch(null)
        signInDana(root())
        addDanasAddress()
        launch("fenvotor://fenvotor/compose/profile")
        click(hasText("Payment methods") and hasClickAction())
        click(hasContentDescription("content description") and hasClickAction()) // the add button beside "Payment methods"
        assertTrue(shows("100 Main St")) // her address is offered as the billing address
        listOf(0 to "Travel", 1 to "Dana Reyes", 2 to "4111111111111111", 3 to "042030").forEach { (field, text) ->
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)
        }
        click(hasText("100 Main St", substring = true))
        click(hasText("Save") and hasClickAction())
        assertTrue(await { compose.onAllNodes(hasText("Credit card information"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }) // back on the list
        assertTrue(shows("************1111"))
    }
}
